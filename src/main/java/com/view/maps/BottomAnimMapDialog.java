/*
 * A full-width dialog pinned to the bottom of the screen, with four text rows whose labels come
 * from the constructor. A tap on row i goes through onItem to the matching method of the listener
 * given to setListener. The rows and their click handlers are wired once in the constructor, so
 * the listener can be set or replaced at any later time. Until a listener is set, taps do nothing.
 */
package com.view.maps;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calnono.jydp.R;

/**
 * 底部弹出的导航方式选择：百度、高德、腾讯地图和取消
 */
public class BottomAnimMapDialog extends Dialog {

    public interface BottomAnimDialogListener {
        void onItem1Listener();

        void onItem2Listener();

        void onItem3Listener();

        void onItem4Listener();
    }

    private final String mItem1Name;
    private final String mItem2Name;
    private BottomAnimDialogListener mListener;

    public BottomAnimMapDialog(Context context, String item1, String item2, String item3, String item4) {
        super(context);
        mItem1Name = item1;
        mItem2Name = item2;
        // The no-title feature has to be requested before setContentView, because Android rejects
        // the request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottom_map);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] ids = {R.id.map_item1, R.id.map_item2, R.id.map_item3, R.id.map_item4};
        String[] names = {item1, item2, item3, item4};
        for (int i = 0; i < ids.length; i++) {
            final int item = i;
            TextView view = findViewById(ids[i]);
            view.setText(names[i]);
            // item is captured afresh on each pass of the loop, so a tap on R.id.map_item3 calls
            // onItem(2).
            view.setOnClickListener(v -> onItem(item));
        }
    }

    public void setListener(BottomAnimDialogListener listener) {
        mListener = listener;
    }

    private void onItem(int item) {
        if (mListener == null) {
            return;
        }
        // Indexes 0 to 2 reach the first three callbacks, and any other index (here only 3) goes
        // to onItem4Listener.
        if (item == 0) {
            mListener.onItem1Listener();
        } else if (item == 1) {
            mListener.onItem2Listener();
        } else if (item == 2) {
            mListener.onItem3Listener();
        } else {
            mListener.onItem4Listener();
        }
    }

    public String getItem1Name() {
        return mItem1Name;
    }

    public String getItem2Name() {
        return mItem2Name;
    }
}
