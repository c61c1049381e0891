// Stand-in for io.realm.RealmObject of realm-android-library, which is not served here.
// The project's Realm entities only extend it; nothing calls its members, so it has none.
package io.realm;

/**
 * Base class of the Realm entities (_User, ImageInfo, CommentInfo, MessageInfo).
 */
public abstract class RealmObject {
}
