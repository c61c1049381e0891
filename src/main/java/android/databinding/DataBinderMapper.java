/*
 * Connects Android data binding layout resources to their generated binding classes and back from
 * view tags to layout IDs. getDataBinder takes a layout resource ID and an inflated root view and
 * hands both to the static bind method of the matching binding class. getLayoutId turns a tag
 * string of the form layout/<name>_0 into the same resource IDs that getDataBinder switches on, so
 * a tag can be resolved to an ID and the ID to a binding. convertBrIdToString maps a small integer
 * property ID to its name through a fixed string table. The only shared state is that static
 * table; every other lookup is a pure switch over constants.
 */
package android.databinding;

import android.view.View;

import com.calnono.jydp.databinding.ActivityAboutUsBinding;
import com.calnono.jydp.databinding.ActivityAreaBinding;
import com.calnono.jydp.databinding.ActivityBlackfineBinding;
import com.calnono.jydp.databinding.ActivityChaopaiDetailBinding;
import com.calnono.jydp.databinding.ActivityChengshiDetailBinding;
import com.calnono.jydp.databinding.ActivityChengshiQiehuanBinding;
import com.calnono.jydp.databinding.ActivityFeedbakBinding;
import com.calnono.jydp.databinding.ActivityFensiBinding;
import com.calnono.jydp.databinding.ActivityFlashBinding;
import com.calnono.jydp.databinding.ActivityHaowuDetailBinding;
import com.calnono.jydp.databinding.ActivityHjbBinding;
import com.calnono.jydp.databinding.ActivityIntroBinding;
import com.calnono.jydp.databinding.ActivityJcItemContentBinding;
import com.calnono.jydp.databinding.ActivityJiangliBinding;
import com.calnono.jydp.databinding.ActivityLiquanBinding;
import com.calnono.jydp.databinding.ActivityLiquanItemBinding;
import com.calnono.jydp.databinding.ActivityLoginBinding;
import com.calnono.jydp.databinding.ActivityModifyPhoneSucBinding;
import com.calnono.jydp.databinding.ActivityNameBinding;
import com.calnono.jydp.databinding.ActivityNewsBinding;
import com.calnono.jydp.databinding.ActivityPersonInfoBinding;
import com.calnono.jydp.databinding.ActivityPhoneBinding;
import com.calnono.jydp.databinding.ActivityPicDetailBinding;
import com.calnono.jydp.databinding.ActivitySearchpageBinding;
import com.calnono.jydp.databinding.ActivityServerProtocalBinding;
import com.calnono.jydp.databinding.ActivitySetNameBinding;
import com.calnono.jydp.databinding.ActivitySexBinding;
import com.calnono.jydp.databinding.ActivityShangjiaDetailBinding;
import com.calnono.jydp.databinding.ActivityTequanBinding;
import com.calnono.jydp.databinding.ActivityTixianBinding;
import com.calnono.jydp.databinding.ActivityTixianSucBinding;
import com.calnono.jydp.databinding.ActivityXiaoshouBinding;
import com.calnono.jydp.databinding.ActivityXiweiBinding;
import com.calnono.jydp.databinding.ActivityYongjinBinding;
import com.calnono.jydp.databinding.CommonTitleBackBinding;
import com.calnono.jydp.databinding.CommonTitleBinding;
import com.calnono.jydp.databinding.CommonTitleWithSearchBinding;
import com.calnono.jydp.databinding.FragmentChaopaiBinding;
import com.calnono.jydp.databinding.FragmentHeijingkaVipBinding;
import com.calnono.jydp.databinding.FragmentJingcaiBinding;
import com.calnono.jydp.databinding.FragmentJingcaiTopBinding;
import com.calnono.jydp.databinding.FragmentJingxuanBinding;
import com.calnono.jydp.databinding.FragmentJingxuanTopBinding;
import com.calnono.jydp.databinding.FragmentWodeBinding;

/**
 * Package-private with no per-instance state, so any instance behaves exactly like any other and
 * the lookup methods can be called in any order.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  /**
   * Nothing to set up; all lookups use compile-time constants or the static key table below.
   */
  public DataBinderMapper() {
  }
  /**
   * Switches on the layout resource ID and delegates to the generated class for that layout, e.g.
   * layoutId equal to R.layout.activity_login returns ActivityLoginBinding.bind(view,
   * bindingComponent); the component is passed through untouched, and any ID without a case,
   * including the 0 that getLayoutId reports for an unknown tag, gives null, so callers must
   * handle a null result.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be constant expressions, so each R.layout field used here has to be a
    // compile-time constant; a new layout needs a case here and a matching tag case in
    // getLayoutId, or it can never be bound through this mapper.
    switch(layoutId) {
        // Every case has the same shape: the layout's own binding class, bound to the given root
        // view with the given component, returned at once with no fall-through between cases.
        case com.calnono.jydp.R.layout.activity_about_us: {
          return ActivityAboutUsBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_area: {
          return ActivityAreaBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_blackfine: {
          return ActivityBlackfineBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_chaopai_detail: {
          return ActivityChaopaiDetailBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_chengshi_detail: {
          return ActivityChengshiDetailBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_chengshi_qiehuan: {
          return ActivityChengshiQiehuanBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_feedbak: {
          return ActivityFeedbakBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_fensi: {
          return ActivityFensiBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_flash: {
          return ActivityFlashBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_haowu_detail: {
          return ActivityHaowuDetailBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_hjb: {
          return ActivityHjbBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_intro: {
          return ActivityIntroBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_jc_item_content: {
          return ActivityJcItemContentBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_jiangli: {
          return ActivityJiangliBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_liquan: {
          return ActivityLiquanBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_liquan_item: {
          return ActivityLiquanItemBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_modify_phone_suc: {
          return ActivityModifyPhoneSucBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_name: {
          return ActivityNameBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_news: {
          return ActivityNewsBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_person_info: {
          return ActivityPersonInfoBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_phone: {
          return ActivityPhoneBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_pic_detail: {
          return ActivityPicDetailBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_searchpage: {
          return ActivitySearchpageBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_server_protocal: {
          return ActivityServerProtocalBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_set_name: {
          return ActivitySetNameBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_sex: {
          return ActivitySexBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_shangjia_detail: {
          return ActivityShangjiaDetailBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_tequan: {
          return ActivityTequanBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_tixian: {
          return ActivityTixianBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_tixian_suc: {
          return ActivityTixianSucBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_xiaoshou: {
          return ActivityXiaoshouBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_xiwei: {
          return ActivityXiweiBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_yongjin: {
          return ActivityYongjinBinding.bind(view, bindingComponent);
        }
        // The three common_title layouts are bound the same way as the screen layouts, with their
        // own binding classes.
        case com.calnono.jydp.R.layout.common_title: {
          return CommonTitleBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.common_title_back: {
          return CommonTitleBackBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.common_title_with_search: {
          return CommonTitleWithSearchBinding.bind(view, bindingComponent);
        }
        // Fragment layouts follow; the mapper treats them no differently from the activity layouts
        // above.
        case com.calnono.jydp.R.layout.fragment_chaopai: {
          return FragmentChaopaiBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_heijingka_vip: {
          return FragmentHeijingkaVipBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_jingcai: {
          return FragmentJingcaiBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_jingcai_top: {
          return FragmentJingcaiTopBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_jingxuan: {
          return FragmentJingxuanBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_jingxuan_top: {
          return FragmentJingxuanTopBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_wode: {
          return FragmentWodeBinding.bind(view, bindingComponent);
        }
    }
    // Reached for any layout ID not listed above; null here means this mapper has no binding class
    // for that layout.
    return null;
  }
  /**
   * Returns null whatever the arguments, so none of these layouts can be bound from an array of
   * root views through this mapper; only the single-view overload above produces bindings.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag such as layout/activity_login_0 to R.layout.activity_login by switching on
   * the tag's hashCode and then confirming with equals, since two different strings can share a
   * hash; 0 is used as the not-found result for null and for every unmatched tag.
   */
  int getLayoutId(String tag) {
    // Needed before hashCode is called, because calling it on a null tag would throw a
    // NullPointerException; returning 0 instead makes a missing tag look the same as an unknown
    // one.
    if (tag == null) {
      return 0;
    }
    // Each case constant below must equal the hashCode of the literal tested inside that case;
    // renaming a layout means changing both together, or the tag silently resolves to 0.
    final int code = tag.hashCode();
    // The cases are ordered by ascending hash value; the order only aids reading and does not
    // affect which case matches.
    switch(code) {
                // Pattern for every case: hash match first, then an exact equals check; if the
                // text differs despite the equal hash, break skips the remaining cases and the
                // method returns 0 rather than guessing.
                case -1989748226: {
                // Only the _0 suffix is recognised, so a tag such as layout/activity_login_1
                // hashes to a different value and falls through to 0.
                if(tag.equals("layout/activity_tequan_0")) {
                    return com.calnono.jydp.R.layout.activity_tequan;
                }
                break;
              }
                case -1742188860: {
                if(tag.equals("layout/activity_set_name_0")) {
                    return com.calnono.jydp.R.layout.activity_set_name;
                }
                break;
              }
                case -1653255258: {
                if(tag.equals("layout/activity_hjb_0")) {
                    return com.calnono.jydp.R.layout.activity_hjb;
                }
                break;
              }
                case -1643224340: {
                if(tag.equals("layout/activity_sex_0")) {
                    return com.calnono.jydp.R.layout.activity_sex;
                }
                break;
              }
                case -1602882305: {
                if(tag.equals("layout/activity_chengshi_qiehuan_0")) {
                    return com.calnono.jydp.R.layout.activity_chengshi_qiehuan;
                }
                break;
              }
                // common_title_back sits here only because of its hash order; the three title
                // layouts are scattered through the switch for the same reason.
                case -1585803762: {
                if(tag.equals("layout/common_title_back_0")) {
                    return com.calnono.jydp.R.layout.common_title_back;
                }
                break;
              }
                case -1546820693: {
                if(tag.equals("layout/activity_fensi_0")) {
                    return com.calnono.jydp.R.layout.activity_fensi;
                }
                break;
              }
                case -1358423370: {
                if(tag.equals("layout/activity_flash_0")) {
                    return com.calnono.jydp.R.layout.activity_flash;
                }
                break;
              }
                case -1175060300: {
                if(tag.equals("layout/activity_phone_0")) {
                    return com.calnono.jydp.R.layout.activity_phone;
                }
                break;
              }
                // fragment_jingcai_top and fragment_jingcai are distinct layouts with distinct
                // tags, hashes and IDs, and the same holds for the jingxuan pair further down.
                case -1157700880: {
                if(tag.equals("layout/fragment_jingcai_top_0")) {
                    return com.calnono.jydp.R.layout.fragment_jingcai_top;
                }
                break;
              }
                case -1120138241: {
                if(tag.equals("layout/fragment_heijingka_vip_0")) {
                    return com.calnono.jydp.R.layout.fragment_heijingka_vip;
                }
                break;
              }
                case -975592772: {
                if(tag.equals("layout/common_title_with_search_0")) {
                    return com.calnono.jydp.R.layout.common_title_with_search;
                }
                break;
              }
                case -936609433: {
                if(tag.equals("layout/activity_modify_phone_suc_0")) {
                    return com.calnono.jydp.R.layout.activity_modify_phone_suc;
                }
                break;
              }
                case -843682727: {
                if(tag.equals("layout/activity_jc_item_content_0")) {
                    return com.calnono.jydp.R.layout.activity_jc_item_content;
                }
                break;
              }
                case -758562661: {
                if(tag.equals("layout/activity_chengshi_detail_0")) {
                    return com.calnono.jydp.R.layout.activity_chengshi_detail;
                }
                break;
              }
                case -686824780: {
                if(tag.equals("layout/fragment_wode_0")) {
                    return com.calnono.jydp.R.layout.fragment_wode;
                }
                break;
              }
                case -655500194: {
                if(tag.equals("layout/activity_person_info_0")) {
                    return com.calnono.jydp.R.layout.activity_person_info;
                }
                break;
              }
                case -511929626: {
                if(tag.equals("layout/activity_yongjin_0")) {
                    return com.calnono.jydp.R.layout.activity_yongjin;
                }
                break;
              }
                case -304919960: {
                if(tag.equals("layout/activity_server_protocal_0")) {
                    return com.calnono.jydp.R.layout.activity_server_protocal;
                }
                break;
              }
                case -269382732: {
                if(tag.equals("layout/activity_feedbak_0")) {
                    return com.calnono.jydp.R.layout.activity_feedbak;
                }
                break;
              }
                case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.calnono.jydp.R.layout.activity_login;
                }
                break;
              }
                case -132283075: {
                if(tag.equals("layout/fragment_jingxuan_0")) {
                    return com.calnono.jydp.R.layout.fragment_jingxuan;
                }
                break;
              }
                case -81722797: {
                if(tag.equals("layout/fragment_jingxuan_top_0")) {
                    return com.calnono.jydp.R.layout.fragment_jingxuan_top;
                }
                break;
              }
                case -3647752: {
                if(tag.equals("layout/activity_haowu_detail_0")) {
                    return com.calnono.jydp.R.layout.activity_haowu_detail;
                }
                break;
              }
                case 58276066: {
                if(tag.equals("layout/activity_pic_detail_0")) {
                    return com.calnono.jydp.R.layout.activity_pic_detail;
                }
                break;
              }
                case 95771465: {
                if(tag.equals("layout/activity_area_0")) {
                    return com.calnono.jydp.R.layout.activity_area;
                }
                break;
              }
                case 142801580: {
                if(tag.equals("layout/fragment_chaopai_0")) {
                    return com.calnono.jydp.R.layout.fragment_chaopai;
                }
                break;
              }
                case 259643443: {
                if(tag.equals("layout/activity_searchpage_0")) {
                    return com.calnono.jydp.R.layout.activity_searchpage;
                }
                break;
              }
                case 452492743: {
                if(tag.equals("layout/activity_name_0")) {
                    return com.calnono.jydp.R.layout.activity_name;
                }
                break;
              }
                case 456498191: {
                if(tag.equals("layout/activity_news_0")) {
                    return com.calnono.jydp.R.layout.activity_news;
                }
                break;
              }
                // activity_liquan and activity_liquan_item are separate tags; the equals check
                // keeps one from ever resolving to the other's ID.
                case 502685706: {
                if(tag.equals("layout/activity_liquan_0")) {
                    return com.calnono.jydp.R.layout.activity_liquan;
                }
                break;
              }
                case 508228222: {
                if(tag.equals("layout/activity_jiangli_0")) {
                    return com.calnono.jydp.R.layout.activity_jiangli;
                }
                break;
              }
                case 529939546: {
                if(tag.equals("layout/fragment_jingcai_0")) {
                    return com.calnono.jydp.R.layout.fragment_jingcai;
                }
                break;
              }
                case 592695577: {
                if(tag.equals("layout/activity_shangjia_detail_0")) {
                    return com.calnono.jydp.R.layout.activity_shangjia_detail;
                }
                break;
              }
                case 618101479: {
                if(tag.equals("layout/activity_chaopai_detail_0")) {
                    return com.calnono.jydp.R.layout.activity_chaopai_detail;
                }
                break;
              }
                case 1018757388: {
                if(tag.equals("layout/activity_about_us_0")) {
                    return com.calnono.jydp.R.layout.activity_about_us;
                }
                break;
              }
                case 1069914175: {
                if(tag.equals("layout/activity_blackfine_0")) {
                    return com.calnono.jydp.R.layout.activity_blackfine;
                }
                break;
              }
                case 1346544726: {
                if(tag.equals("layout/activity_xiaoshou_0")) {
                    return com.calnono.jydp.R.layout.activity_xiaoshou;
                }
                break;
              }
                case 1378869810: {
                if(tag.equals("layout/activity_intro_0")) {
                    return com.calnono.jydp.R.layout.activity_intro;
                }
                break;
              }
                case 1665754896: {
                if(tag.equals("layout/activity_xiwei_0")) {
                    return com.calnono.jydp.R.layout.activity_xiwei;
                }
                break;
              }
                case 1747139386: {
                if(tag.equals("layout/common_title_0")) {
                    return com.calnono.jydp.R.layout.common_title;
                }
                break;
              }
                case 1749588303: {
                if(tag.equals("layout/activity_tixian_0")) {
                    return com.calnono.jydp.R.layout.activity_tixian;
                }
                break;
              }
                case 1978435178: {
                if(tag.equals("layout/activity_liquan_item_0")) {
                    return com.calnono.jydp.R.layout.activity_liquan_item;
                }
                break;
              }
                case 2022977361: {
                if(tag.equals("layout/activity_tixian_suc_0")) {
                    return com.calnono.jydp.R.layout.activity_tixian_suc;
                }
                break;
              }
    }
    // Shared not-found result for a hash that matches no case and for a hash collision whose text
    // did not match.
    return 0;
  }

  /**
   * Looks up a property name by its integer ID in the static table, e.g. 0 gives "_all", 1 gives
   * "item" and 2 gives null because it is past the end of the two-entry array.
   */
  String convertBrIdToString(int id) {
    // Checks both ends so a negative or too-large ID returns null instead of throwing
    // ArrayIndexOutOfBoundsException; callers therefore get null for any ID outside the table.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The ID is used directly as the array index, so each name's position must match the numeric
    // value of the ID it stands for.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Static nested holder, so the key array is created only when the class is first used, which
   * happens on the first lookup that passes the bounds check, and it is shared by every
   * DataBinderMapper instance.
   */
  private static class InnerBrLookup {
    /**
     * Position 0 holds "_all" and position 1 holds "item"; the length of this array sets the upper
     * bound used by convertBrIdToString, so new names must be added at the index equal to their
     * ID.
     */
    static String[] sKeys = new String[] {
            "_all",
            "item"};
  }
}
