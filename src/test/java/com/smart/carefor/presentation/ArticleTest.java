/*
 * Checks the article screens against the presentation.json backend. ArticleViewActivity shows an
 * article with its comments and sends like, favourite and comment requests, and it ignores taps
 * when loading failed. The older NewsDetailActivity favourites with type "article". Tests that
 * need a user sign in through HomeActivityTest.signIn, and each waits with Settle.until, because
 * replies arrive after the screen is built.
 */
package com.smart.carefor.presentation;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.smart.carefor.R;
import com.smart.carefor.Screen;
import com.smart.carefor.presentation.ui.article.ArticleViewActivity;
import com.smart.carefor.presentation.ui.newsdetail.CommentDialog;
import com.smart.carefor.presentation.ui.newsdetail.NewsDetailActivity;
import com.smart.carefor.presentation.ui.newsdetail.NewsDetailFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.IntStream;

import backend.BackendRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Rule
    public BackendRule backend = new BackendRule("src/test/resources/backend/presentation.json");

    /**
     * Waits for the first request to path and returns its JSON body; any later requests to the
     * same path are ignored.
     */
    private JsonObject sent(String path) {
        Settle.until(() -> !backend.backend().received(path).isEmpty());
        return backend.backend().received(path).get(0).body.getAsJsonObject();
    }

    @Test
    public void showsTheArticleWithItsCommentsAndTakesALikeAFavouriteAndAComment() {
        HomeActivityTest.signIn();
        ArticleViewActivity article = Robolectric.buildActivity(ArticleViewActivity.class, new Intent().putExtra("articleId", 11L)).setup().get();
        LinearLayout comments = article.findViewById(R.id.commentLayer);
        // A comment the backend returns is on screen, so the article and its comments have both
        // loaded before the fields are read.
        Settle.until(() -> Screen.find(comments, "写得好") != null);
        assertEquals("春季养生要点", ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertEquals("王医生", ((TextView) article.findViewById(R.id.name)).getText().toString());
        // A web article shows its page, not the video player.
        assertEquals(View.GONE, article.findViewById(R.id.player_view).getVisibility());

        Settle.tap(article.findViewById(R.id.zan));
        // A like goes out with type "1", and a favourite below with type "article".
        assertEquals("1", sent("/smart/api/user/praise").get("type").getAsString());
        Settle.tap(article.findViewById(R.id.star));
        assertEquals("article", sent("/smart/api/user/doAddFavorite").get("type").getAsString());

        Settle.tap(article.findViewById(R.id.comment));
        // The comment dialog is found by its fragment tag; its view holds the text field and the
        // send button.
        View dialog = ((DialogFragment) article.getSupportFragmentManager().findFragmentByTag("CommentDialog")).getView();
        ((EditText) dialog.findViewById(R.id.content)).setText("说得对");
        Settle.tap(dialog.findViewById(R.id.send));
        assertEquals("说得对", sent("/smart/api/article/postComment").get("content").getAsString());
        // The toast follows the reply, after which the new comment is looked for in the same list.
        Settle.until(() -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(Screen.find(comments, "说得对"));
    }

    @Test
    public void tapsOnAnArticleThatCouldNotLoadDoNothing() {
        // Points the app at a port where nothing listens, so every load fails and the article
        // stays empty.
        System.setProperty("carefor.server", "http://127.0.0.1:9"); // no server answers, as with no network
        ArticleViewActivity article = Robolectric.buildActivity(ArticleViewActivity.class, new Intent().putExtra("articleId", 11L)).setup().get();
        Settle.tap(article.findViewById(R.id.follow));
        Settle.tap(article.findViewById(R.id.share));
        // clickMenuItem passes R.id.report to the activity's options-item handling with no menu
        // view involved.
        shadowOf(article).clickMenuItem(R.id.report);
        // None of the three taps started a screen, since there is no loaded article to act on.
        assertNull(shadowOf(article).getNextStartedActivity());
    }

    @Test
    public void theOlderScreenFavouritesAnArticleAsAnArticle() {
        HomeActivityTest.signIn();
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtra("id", 11L)).setup().get();
        // Waits until both the title is set and a comment row is shown.
        Settle.until(() -> "春季养生要点".contentEquals(detail.getTitle()) && Screen.find(detail.findViewById(R.id.recyclerView), "写得好") != null);
        // The page row, bound again once the comments came, holds the one page.
        ViewGroup page = detail.findViewById(R.id.layer);
        // Exactly one WebView child shows that binding the row again did not add a second page.
        assertEquals(1, IntStream.range(0, page.getChildCount()).filter(i -> page.getChildAt(i) instanceof WebView).count());

        Settle.tap(detail.findViewById(R.id.star));
        JsonObject favourite = sent("/smart/api/user/doAddFavorite");
        // The id sent is the intent's 11, sent as text.
        assertEquals("11", favourite.get("id").getAsString());
        assertEquals("article", favourite.get("type").getAsString());
    }
}
