/*
 * Robolectric tests for the search screen. It loads hot words into a grid, and tapping a word
 * fills the box. The type tabs choose what is searched, and the keyboard's search key sends the
 * query. The answer shows either labelled result rows or the no-result text. A result opens the
 * detail that matches its own type, whatever tab is chosen later. With the network down, the hot
 * words and the search each fail with their own toast, and an empty box is refused.
 */
package com.ui.jingxuan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;

import com.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.Phone.toast;
import static com.ui.wode.WoDeTestBase.offline;
import static org.junit.Assert.assertEquals;

/**
 * Search: the hot words, the type tabs, a search from the keyboard, and a result opening its detail by type.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends JingXuanTestBase {

    /** Types the keywords and presses the keyboard's search key. */
    private static void search(SearchActivity s, String keywords) {
        s.mViewBinding.searchTitle.setText(keywords);
        // onEditorAction with IME_ACTION_SEARCH calls the box's action listener as the keyboard
        // key would, so the screen's search runs without a button.
        s.mViewBinding.searchTitle.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Waits for the results and returns their rows. */
    private static List<View> results(SearchActivity s) {
        RecyclerView list = s.mViewBinding.searchResultList;
        // This waits for a visible list with at least one laid-out row, and a search with no
        // result keeps the list hidden, so it fits only searches that expect hits.
        Phone.waitFor("results", () -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        return rows(list);
    }

    @Test
    public void hotWordsTabsAndASearchOpeningAShop() {
        JingXuanFragment tab = tab();
        tab.mViewBinding.titleLayout.searchBtn.performClick();
        SearchActivity s = follow();
        GridView words = s.mViewBinding.searchList;
        // Three words must be in the adapter; time then passes so the grid lays out its children
        // before their texts are read.
        Phone.waitFor("hot words", () -> words.getAdapter().getCount() == 3);
        Phone.passTime(20);
        assertEquals("滕王阁\n城事\n美食节\n", Phone.texts(words));
        // Tapping a hot word only copies it into the box; the search itself comes later.
        words.performItemClick(words.getChildAt(0), 0, 0);
        assertEquals("滕王阁", s.mViewBinding.searchTitle.getText().toString());

        s.mViewBinding.jingxuan.performClick();
        search(s, "茶");
        List<View> found = results(s);
        assertEquals(1, found.size());
        assertEquals("【精选】\n滕王阁茶楼\n", Phone.texts(found.get(0)));
        // Once results show, the hot-word area is GONE.
        assertEquals(View.GONE, s.mViewBinding.remenLayout.getVisibility());

        search(s, "火星");
        Phone.waitFor("no result", () -> s.mViewBinding.noResultText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.mViewBinding.searchResultList.getVisibility());

        search(s, "茶楼");
        results(s).get(0).performClick();
        ShangjiaDetailActivity shop = follow();
        assertEquals("301", shop.item.getId());
    }

    @Test
    public void resultsAreLabelledAndOpenedByTypeAndAnEmptyBoxIsRefused() throws Exception {
        offline(() -> {
            SearchActivity off = Phone.launch(SearchActivity.class);
            toast("获取热词失败");
            search(off, "茶");
            toast("搜索失败");
        });
        SearchActivity s = Phone.launch(SearchActivity.class);
        // An empty box is refused with a toast.
        search(s, "");
        toast("请输入关键字");

        s.mViewBinding.haowu.performClick();
        search(s, "茶");
        View goods = results(s).get(0);
        assertEquals("【好物】\n庐山云雾茶礼盒\n", Phone.texts(goods));
        // the results keep their tab when another is chosen
        s.mViewBinding.jingxuan.performClick();
        // The row keeps its 好物 label after 精选 is chosen, and opens HaoWuDetailActivity with id 503
        // in category 5.
        goods.performClick();
        HaoWuDetailActivity detail = follow();
        assertEquals("503", detail.item.getId());
        assertEquals("5", detail.item.getCatid());
    }
}
