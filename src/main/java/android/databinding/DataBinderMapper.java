package android.databinding;

import android.view.View;

import com.calnono.jydp.databinding.ActivityAboutBinding;
import com.calnono.jydp.databinding.ActivityAboutUsBinding;
import com.calnono.jydp.databinding.ActivityAreaBinding;
import com.calnono.jydp.databinding.ActivityAreaItemBinding;
import com.calnono.jydp.databinding.ActivityBlackfineBinding;
import com.calnono.jydp.databinding.ActivityChaopaiDetailBinding;
import com.calnono.jydp.databinding.ActivityChengshiDetailBinding;
import com.calnono.jydp.databinding.ActivityChengshiQiehuanBinding;
import com.calnono.jydp.databinding.ActivityDetailBinding;
import com.calnono.jydp.databinding.ActivityDetailOtherItemBinding;
import com.calnono.jydp.databinding.ActivityErweimaBinding;
import com.calnono.jydp.databinding.ActivityFeedbackBinding;
import com.calnono.jydp.databinding.ActivityFeedbakBinding;
import com.calnono.jydp.databinding.ActivityFensiBinding;
import com.calnono.jydp.databinding.ActivityFensiItemBinding;
import com.calnono.jydp.databinding.ActivityFlashBinding;
import com.calnono.jydp.databinding.ActivityHaowuDetailBinding;
import com.calnono.jydp.databinding.ActivityHjbBinding;
import com.calnono.jydp.databinding.ActivityIntroBinding;
import com.calnono.jydp.databinding.ActivityJcItemAboutBinding;
import com.calnono.jydp.databinding.ActivityJcItemCommentBinding;
import com.calnono.jydp.databinding.ActivityJcItemContentBinding;
import com.calnono.jydp.databinding.ActivityJcItemGuanggaoBinding;
import com.calnono.jydp.databinding.ActivityJcItemVedioBinding;
import com.calnono.jydp.databinding.ActivityJiangliBinding;
import com.calnono.jydp.databinding.ActivityJiangliItemBinding;
import com.calnono.jydp.databinding.ActivityLiquanBinding;
import com.calnono.jydp.databinding.ActivityLiquanItemBinding;
import com.calnono.jydp.databinding.ActivityLoginBinding;
import com.calnono.jydp.databinding.ActivityMainBinding;
import com.calnono.jydp.databinding.ActivityModifyPhoneSucBinding;
import com.calnono.jydp.databinding.ActivityNameBinding;
import com.calnono.jydp.databinding.ActivityNewsBinding;
import com.calnono.jydp.databinding.ActivityNewsItemBinding;
import com.calnono.jydp.databinding.ActivityPersonInfoBinding;
import com.calnono.jydp.databinding.ActivityPhoneBinding;
import com.calnono.jydp.databinding.ActivityPicDetailBinding;
import com.calnono.jydp.databinding.ActivityRecycleFooterBinding;
import com.calnono.jydp.databinding.ActivityReleaseBinding;
import com.calnono.jydp.databinding.ActivitySearchpageBinding;
import com.calnono.jydp.databinding.ActivityServerProtocalBinding;
import com.calnono.jydp.databinding.ActivitySetNameBinding;
import com.calnono.jydp.databinding.ActivitySexBinding;
import com.calnono.jydp.databinding.ActivityShangjiaDetailBinding;
import com.calnono.jydp.databinding.ActivityShopItemBannerBinding;
import com.calnono.jydp.databinding.ActivityShopItemCommentBinding;
import com.calnono.jydp.databinding.ActivityShopItemIntroBinding;
import com.calnono.jydp.databinding.ActivityShopItemPhoneBinding;
import com.calnono.jydp.databinding.ActivityShopItemUserBinding;
import com.calnono.jydp.databinding.ActivityTequanBinding;
import com.calnono.jydp.databinding.ActivityTixianBinding;
import com.calnono.jydp.databinding.ActivityTixianSucBinding;
import com.calnono.jydp.databinding.ActivityUserBinding;
import com.calnono.jydp.databinding.ActivityXiaoshouBinding;
import com.calnono.jydp.databinding.ActivityXiweiBinding;
import com.calnono.jydp.databinding.ActivityXiweiItemBinding;
import com.calnono.jydp.databinding.ActivityYaoqingmaBinding;
import com.calnono.jydp.databinding.ActivityYongjinBinding;
import com.calnono.jydp.databinding.CommonTitleBackBinding;
import com.calnono.jydp.databinding.CommonTitleBinding;
import com.calnono.jydp.databinding.CommonTitleWithSearchBinding;
import com.calnono.jydp.databinding.FragmentChaopaiBinding;
import com.calnono.jydp.databinding.FragmentHeijingkaVipBinding;
import com.calnono.jydp.databinding.FragmentJingcaiBinding;
import com.calnono.jydp.databinding.FragmentJingcaiBottomBinding;
import com.calnono.jydp.databinding.FragmentJingcaiTopBinding;
import com.calnono.jydp.databinding.FragmentJingxuanBinding;
import com.calnono.jydp.databinding.FragmentJingxuanTopBinding;
import com.calnono.jydp.databinding.FragmentWodeBinding;
import com.calnono.jydp.databinding.ItemQrcodeTitleBinding;
import com.calnono.jydp.databinding.ListFooterViewBinding;
import com.calnono.jydp.databinding.ListItemArticleBinding;
import com.calnono.jydp.databinding.ListItemCardMainBinding;
import com.calnono.jydp.databinding.ListItemCommentAdminBinding;
import com.calnono.jydp.databinding.ListItemCommentBinding;
import com.calnono.jydp.databinding.ListItemCommentUserBinding;
import com.calnono.jydp.databinding.ListItemUserBinding;
import com.calnono.jydp.databinding.ListItemUserCommentBinding;

/**
 * Maps layout resource ids and view tags to the binding class for each layout. Two lookup tables
 * live here: getDataBinder is keyed by layout id and getLayoutId is keyed by tag string. Both must
 * list the same layouts. A layout present in only one of them can be bound by id but not resolved
 * from its tag, or the other way round. Adding a layout means adding an import, a case in
 * getDataBinder and a hash case in getLayoutId.
 */
class DataBinderMapper {
  /**
   * Fixed at 19. Nothing in this class reads it.
   */
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a single root view inflated from layoutId, passing bindingComponent
   * through unchanged to the binding's bind method. Any id not listed below falls through the
   * switch and yields null, so callers must handle a null result for layouts without a binding.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case returns directly, so no case can fall through into the next one. The case labels
    // are R.layout fields, and a switch only accepts them if they are compile-time constants.
    switch(layoutId) {
                case com.calnono.jydp.R.layout.activity_about: {
          return ActivityAboutBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_about_us: {
          return ActivityAboutUsBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_area: {
          return ActivityAreaBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_area_item: {
          return ActivityAreaItemBinding.bind(view, bindingComponent);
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
        case com.calnono.jydp.R.layout.activity_detail: {
          return ActivityDetailBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_detail_other_item: {
          return ActivityDetailOtherItemBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_erweima: {
          return ActivityErweimaBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_feedback: {
          return ActivityFeedbackBinding.bind(view, bindingComponent);
        }
        // activity_feedbak and activity_feedback are two distinct layouts with separate binding
        // classes. Merging or renaming either one changes which binding a given id returns.
        case com.calnono.jydp.R.layout.activity_feedbak: {
          return ActivityFeedbakBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_fensi: {
          return ActivityFensiBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_fensi_item: {
          return ActivityFensiItemBinding.bind(view, bindingComponent);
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
        case com.calnono.jydp.R.layout.activity_jc_item_about: {
          return ActivityJcItemAboutBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_jc_item_comment: {
          return ActivityJcItemCommentBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_jc_item_content: {
          return ActivityJcItemContentBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_jc_item_guanggao: {
          return ActivityJcItemGuanggaoBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_jc_item_vedio: {
          return ActivityJcItemVedioBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_jiangli: {
          return ActivityJiangliBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_jiangli_item: {
          return ActivityJiangliItemBinding.bind(view, bindingComponent);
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
        case com.calnono.jydp.R.layout.activity_main: {
          return ActivityMainBinding.bind(view, bindingComponent);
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
        case com.calnono.jydp.R.layout.activity_news_item: {
          return ActivityNewsItemBinding.bind(view, bindingComponent);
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
        case com.calnono.jydp.R.layout.activity_recycle_footer: {
          return ActivityRecycleFooterBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_release: {
          return ActivityReleaseBinding.bind(view, bindingComponent);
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
        case com.calnono.jydp.R.layout.activity_shop_item_banner: {
          return ActivityShopItemBannerBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_shop_item_comment: {
          return ActivityShopItemCommentBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_shop_item_intro: {
          return ActivityShopItemIntroBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_shop_item_phone: {
          return ActivityShopItemPhoneBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_shop_item_user: {
          return ActivityShopItemUserBinding.bind(view, bindingComponent);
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
        case com.calnono.jydp.R.layout.activity_user: {
          return ActivityUserBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_xiaoshou: {
          return ActivityXiaoshouBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_xiwei: {
          return ActivityXiweiBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_xiwei_item: {
          return ActivityXiweiItemBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_yaoqingma: {
          return ActivityYaoqingmaBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.activity_yongjin: {
          return ActivityYongjinBinding.bind(view, bindingComponent);
        }
        // Cases are grouped by layout name rather than by numeric id. Order has no effect on which
        // case matches.
        case com.calnono.jydp.R.layout.common_title: {
          return CommonTitleBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.common_title_back: {
          return CommonTitleBackBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.common_title_with_search: {
          return CommonTitleWithSearchBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_chaopai: {
          return FragmentChaopaiBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_heijingka_vip: {
          return FragmentHeijingkaVipBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_jingcai: {
          return FragmentJingcaiBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.fragment_jingcai_bottom: {
          return FragmentJingcaiBottomBinding.bind(view, bindingComponent);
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
        case com.calnono.jydp.R.layout.item_qrcode_title: {
          return ItemQrcodeTitleBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.list_footer_view: {
          return ListFooterViewBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.list_item_article: {
          return ListItemArticleBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.list_item_card_main: {
          return ListItemCardMainBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.list_item_comment: {
          return ListItemCommentBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.list_item_comment_admin: {
          return ListItemCommentAdminBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.list_item_comment_user: {
          return ListItemCommentUserBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.list_item_user: {
          return ListItemUserBinding.bind(view, bindingComponent);
        }
        case com.calnono.jydp.R.layout.list_item_user_comment: {
          return ListItemUserCommentBinding.bind(view, bindingComponent);
        }
    }
    // Reached for every layout id not listed above. A null here means "no binding for this
    // layout", not an error.
    return null;
  }
  /**
   * Overload for a layout given as several root views. It returns null for every layout id, so
   * none of the layouts above can be bound through this path.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag such as "layout/activity_main_0" to its layout id. The match is exact and
   * case-sensitive. A tag with a different prefix or suffix, even for a listed layout, gets 0.
   * Zero is the "not found" value, so callers must not treat it as a real resource id.
   */
  int getLayoutId(String tag) {
    // A null tag is rejected before hashCode is called, because calling it on null would throw a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // The switch runs on String.hashCode so that only one equals check is needed per lookup
    // instead of comparing against every tag. Each case constant must equal the hashCode of the
    // exact string tested inside that case. If a tag is renamed without updating its constant,
    // that tag silently returns 0.
    final int code = tag.hashCode();
    // Java rejects duplicate case labels. If two tags ever share a hash, both equals checks must
    // go inside the one case for that hash rather than in two separate cases. Cases are listed in
    // ascending hash order, and the switch does not depend on that order.
    switch(code) {
                case -2002586844: {
                // The equals check is required even after a hash match. A different string with
                // the same hashCode would otherwise be mapped to this layout.
                if(tag.equals("layout/activity_xiwei_item_0")) {
                    return com.calnono.jydp.R.layout.activity_xiwei_item;
                }
                // A hash match whose string differs breaks out to the final return 0 and is never
                // tried against other cases.
                break;
              }
                case -1989748226: {
                if(tag.equals("layout/activity_tequan_0")) {
                    return com.calnono.jydp.R.layout.activity_tequan;
                }
                break;
              }
                case -1931590465: {
                if(tag.equals("layout/activity_jc_item_comment_0")) {
                    return com.calnono.jydp.R.layout.activity_jc_item_comment;
                }
                break;
              }
                case -1896485486: {
                if(tag.equals("layout/activity_yaoqingma_0")) {
                    return com.calnono.jydp.R.layout.activity_yaoqingma;
                }
                break;
              }
                case -1877385584: {
                if(tag.equals("layout/list_item_comment_admin_0")) {
                    return com.calnono.jydp.R.layout.list_item_comment_admin;
                }
                break;
              }
                case -1777946519: {
                if(tag.equals("layout/list_item_card_main_0")) {
                    return com.calnono.jydp.R.layout.list_item_card_main;
                }
                break;
              }
                case -1774265581: {
                if(tag.equals("layout/activity_about_0")) {
                    return com.calnono.jydp.R.layout.activity_about;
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
                case -1649449038: {
                if(tag.equals("layout/fragment_jingcai_bottom_0")) {
                    return com.calnono.jydp.R.layout.fragment_jingcai_bottom;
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
                case -1291747829: {
                if(tag.equals("layout/activity_jc_item_guanggao_0")) {
                    return com.calnono.jydp.R.layout.activity_jc_item_guanggao;
                }
                break;
              }
                case -1175060300: {
                if(tag.equals("layout/activity_phone_0")) {
                    return com.calnono.jydp.R.layout.activity_phone;
                }
                break;
              }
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
                case -786997922: {
                if(tag.equals("layout/list_footer_view_0")) {
                    return com.calnono.jydp.R.layout.list_footer_view;
                }
                break;
              }
                case -776946772: {
                if(tag.equals("layout/list_item_user_comment_0")) {
                    return com.calnono.jydp.R.layout.list_item_user_comment;
                }
                break;
              }
                case -758589455: {
                if(tag.equals("layout/activity_shop_item_phone_0")) {
                    return com.calnono.jydp.R.layout.activity_shop_item_phone;
                }
                break;
              }
                case -758562661: {
                if(tag.equals("layout/activity_chengshi_detail_0")) {
                    return com.calnono.jydp.R.layout.activity_chengshi_detail;
                }
                break;
              }
                case -721281172: {
                if(tag.equals("layout/list_item_comment_user_0")) {
                    return com.calnono.jydp.R.layout.list_item_comment_user;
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
                case -549586548: {
                if(tag.equals("layout/list_item_user_0")) {
                    return com.calnono.jydp.R.layout.list_item_user;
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
                case -95405993: {
                if(tag.equals("layout/list_item_article_0")) {
                    return com.calnono.jydp.R.layout.list_item_article;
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
                case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return com.calnono.jydp.R.layout.activity_feedback;
                }
                break;
              }
                case 257710925: {
                if(tag.equals("layout/activity_detail_0")) {
                    return com.calnono.jydp.R.layout.activity_detail;
                }
                break;
              }
                case 259643443: {
                if(tag.equals("layout/activity_searchpage_0")) {
                    return com.calnono.jydp.R.layout.activity_searchpage;
                }
                break;
              }
                case 267086890: {
                if(tag.equals("layout/activity_shop_item_user_0")) {
                    return com.calnono.jydp.R.layout.activity_shop_item_user;
                }
                break;
              }
                case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.calnono.jydp.R.layout.activity_main;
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
                case 492248223: {
                if(tag.equals("layout/item_qrcode_title_0")) {
                    return com.calnono.jydp.R.layout.item_qrcode_title;
                }
                break;
              }
                case 498710061: {
                if(tag.equals("layout/activity_jc_item_about_0")) {
                    return com.calnono.jydp.R.layout.activity_jc_item_about;
                }
                break;
              }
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
                case 669294343: {
                if(tag.equals("layout/activity_user_0")) {
                    return com.calnono.jydp.R.layout.activity_user;
                }
                break;
              }
                case 673694754: {
                if(tag.equals("layout/activity_shop_item_comment_0")) {
                    return com.calnono.jydp.R.layout.activity_shop_item_comment;
                }
                break;
              }
                case 738130646: {
                if(tag.equals("layout/activity_detail_other_item_0")) {
                    return com.calnono.jydp.R.layout.activity_detail_other_item;
                }
                break;
              }
                case 800825193: {
                if(tag.equals("layout/activity_fensi_item_0")) {
                    return com.calnono.jydp.R.layout.activity_fensi_item;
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
                case 1398474117: {
                if(tag.equals("layout/activity_news_item_0")) {
                    return com.calnono.jydp.R.layout.activity_news_item;
                }
                break;
              }
                case 1461794765: {
                if(tag.equals("layout/activity_release_0")) {
                    return com.calnono.jydp.R.layout.activity_release;
                }
                break;
              }
                case 1550408360: {
                if(tag.equals("layout/activity_erweima_0")) {
                    return com.calnono.jydp.R.layout.activity_erweima;
                }
                break;
              }
                case 1665754896: {
                if(tag.equals("layout/activity_xiwei_0")) {
                    return com.calnono.jydp.R.layout.activity_xiwei;
                }
                break;
              }
                case 1677821899: {
                if(tag.equals("layout/activity_shop_item_banner_0")) {
                    return com.calnono.jydp.R.layout.activity_shop_item_banner;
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
                case 1795340655: {
                if(tag.equals("layout/activity_shop_item_intro_0")) {
                    return com.calnono.jydp.R.layout.activity_shop_item_intro;
                }
                break;
              }
                case 1838548803: {
                if(tag.equals("layout/activity_recycle_footer_0")) {
                    return com.calnono.jydp.R.layout.activity_recycle_footer;
                }
                break;
              }
                case 1892924043: {
                if(tag.equals("layout/activity_area_item_0")) {
                    return com.calnono.jydp.R.layout.activity_area_item;
                }
                break;
              }
                case 1939168374: {
                if(tag.equals("layout/activity_jiangli_item_0")) {
                    return com.calnono.jydp.R.layout.activity_jiangli_item;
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
                case 2031784603: {
                if(tag.equals("layout/activity_jc_item_vedio_0")) {
                    return com.calnono.jydp.R.layout.activity_jc_item_vedio;
                }
                break;
              }
                case 2145035136: {
                if(tag.equals("layout/list_item_comment_0")) {
                    return com.calnono.jydp.R.layout.list_item_comment;
                }
                break;
              }
    }
    // Reached for an unknown tag, or for a string whose hash matched but whose text did not.
    return 0;
  }

  /**
   * Maps a bindable property id to its name using its position in sKeys. For example, 0 gives
   * "_all", 1 gives "item", and 2 or -1 give null.
   */
  String convertBrIdToString(int id) {
    // Negative ids and ids past the end are checked first, so they return null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holds the id-to-name table in its own nested class, so the array is built only when this class
   * is first used.
   */
  private static class InnerBrLookup {
    /**
     * An entry's index is its id. Inserting or reordering names shifts every later id, so the
     * order must match the ids callers pass to convertBrIdToString.
     */
    static String[] sKeys = new String[] {
            "_all",
            "item"};
  }
}
