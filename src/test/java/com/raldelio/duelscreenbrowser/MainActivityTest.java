/*
 * Robolectric tests that drive MainActivity's two-pane browser by clicking its views and reading
 * back the WebView URLs and field text. The go, history and home helpers take a pane's own views
 * as parameters, so each test runs the same steps on pane one and pane two. go and history also
 * check that the pane left alone keeps its URL.
 */
package com.raldelio.duelscreenbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance per test method, so each test gets a freshly created,
     * started and resumed activity and never sees another test's clicks.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launchOpensBothPanesWithTheActionBarHidden() {
        assertEquals("http://www.google.com", activity.wv1.getUrl());
        assertEquals("http://www.youtube.com", activity.wv2.getUrl());
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void tappingTheFieldLoadsItsAddressInItsOwnPane() {
        go(activity.e1, activity.wv1, activity.wv2);
        go(activity.e2, activity.wv2, activity.wv1);
    }

    private void go(EditText field, WebView pane, WebView other) {
        String otherUrl = other.getUrl();
        field.setText("example.org");
        field.performClick();
        assertEquals("http://example.org", pane.getUrl());
        field.setText("https://example.org");
        field.performClick();
        assertEquals("https://example.org", pane.getUrl());
        assertEquals(otherUrl, other.getUrl());
    }

    @Test
    public void backAndForwardMoveThroughHistoryAndDoNothingWithout() {
        history(activity.wv1, activity.back1, activity.forward1);
        history(activity.wv2, activity.back2, activity.forward2);
    }

    private void history(WebView pane, View back, View forward) {
        // With no history pushed yet, back and forward must leave the launch URL in place.
        String first = pane.getUrl();
        back.performClick();
        forward.performClick();
        assertEquals(first, pane.getUrl());
        ShadowWebView shadow = shadowOf(pane);
        // After these two pushes b.org is current, so back should reach a.org and forward return
        // to b.org.
        shadow.pushEntryToHistory("http://a.org");
        shadow.pushEntryToHistory("http://b.org");
        back.performClick();
        assertEquals("http://a.org", pane.getUrl());
        forward.performClick();
        assertEquals("http://b.org", pane.getUrl());
    }

    @Test
    public void homeOpensItsPageAndEmptiesTheField() {
        home(activity.home1, activity.e1, activity.wv1, "http://google.com");
        home(activity.home2, activity.e2, activity.wv2, "http://youtube.com");
    }

    private void home(View home, EditText field, WebView pane, String page) {
        field.setText("example.org");
        home.performClick();
        assertEquals(page, pane.getUrl());
        assertEquals("", field.getText().toString());
    }

    @Test
    public void shortcutsOpenTheirSiteInPaneOne() {
        // icons and sites are paired by index, so both arrays must keep the same length and order.
        int[] icons = {R.id.facebook, R.id.twitter, R.id.wiki, R.id.reddit, R.id.google};
        String[] sites = {"facebook.com", "twitter.com", "wikipedia.org", "reddit.com", "google.com"};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            assertEquals("http://www." + sites[i], activity.wv1.getUrl());
            assertEquals(sites[i], activity.e1.getText().toString());
        }
        assertEquals("http://www.youtube.com", activity.wv2.getUrl());
    }

    @Test
    public void shareOpensAChooserForPlainText() {
        activity.findViewById(R.id.share).performClick();
        // The chooser should wrap the plain-text send intent in its EXTRA_INTENT extra, which the
        // lines below unpack and check.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share with...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
    }
}
