/*
 * Sets up a two-pane browser screen: each pane is a WebView with its own address box and back,
 * forward and home buttons, wired once in onCreate. Pane one starts on Google and pane two on
 * YouTube. A row of site icons loads fixed pages into pane one only, and a share icon sends pane
 * one's current URL to another app. Click handlers read the fields at tap time, so each pane's
 * controls act on the shared WebView and EditText fields assigned earlier in onCreate.
 */
package com.raldelio.duelscreenbrowser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Fields e1 through home1 belong to pane one and e2 through home2 to pane two; handlers declared
 * inside onCreate reach them through the enclosing instance.
 */
public class MainActivity extends AppCompatActivity {
    EditText e1;
    WebView wv1;
    ImageView back1;
    ImageView forward1;
    ImageView home1;
    EditText e2;
    WebView wv2;
    ImageView back2;
    ImageView forward2;
    ImageView home2;
    ImageView google;
    ImageView facebook;
    ImageView twitter;
    ImageView wiki;
    ImageView reddit;
    ImageView cnn;
    ImageView amazon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();

        // Requests a banner ad with a default AdRequest and no extra targeting.
        AdView mAdView=(AdView) findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Pane one's views are looked up before its listeners are attached, so the fields are set
        // when any of these handlers first runs.
        e1=(EditText) findViewById(R.id.editText1);
        wv1=(WebView) findViewById(R.id.webView1);
        back1=(ImageView) findViewById(R.id.back1);
        forward1=(ImageView) findViewById(R.id.forward1);
        home1=(ImageView) findViewById(R.id.home1);

        // A plain WebViewClient keeps link navigation inside this WebView instead of opening an
        // external browser; JavaScript is off by default, hence the explicit enable.
        wv1.setWebViewClient(new WebViewClient());
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.loadUrl("http://www.google.com");
        // The load fires on a tap of the address box itself, not on pressing enter, so the user
        // taps the box again after typing.
        e1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv1.setWebViewClient(new WebViewClient());
                wv1.getSettings().setJavaScriptEnabled(true);
                String url= e1.getText().toString();
                wv1.loadUrl(URLUtil.isNetworkUrl(url) ? url : "http://"+url);
            }
        });
        back1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this check goBack would be called with no history to return to.
                if(wv1.canGoBack())
                    wv1.goBack();
            }
        });
        // Home reloads the start page and empties the address box, so the box no longer shows the
        // previous site.
        home1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv1.setWebViewClient(new WebViewClient());
                wv1.getSettings().setJavaScriptEnabled(true);
                wv1.loadUrl("http://google.com");
                e1.setText("");
            }
        });
        forward1.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as back, against the forward history.
                if(wv1.canGoForward())
                    wv1.goForward();
            }
        });

        // Pane two repeats pane one's wiring against its own views and fields; changes to one
        // pane's behaviour need the same change here.
        e2=(EditText) findViewById(R.id.editText2);
        wv2=(WebView) findViewById(R.id.webView2);
        back2=(ImageView) findViewById(R.id.back2);
        forward2=(ImageView) findViewById(R.id.forward2);
        home2=(ImageView) findViewById(R.id.home2);

        wv2.setWebViewClient(new WebViewClient());
        wv2.getSettings().setJavaScriptEnabled(true);
        wv2.loadUrl("http://www.youtube.com");
        e2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv2.setWebViewClient(new WebViewClient());
                wv2.getSettings().setJavaScriptEnabled(true);
                String ur2= e2.getText().toString();
                wv2.loadUrl(URLUtil.isNetworkUrl(ur2) ? ur2 : "http://"+ur2);
            }
        });
        back2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(wv2.canGoBack())
                    wv2.goBack();
            }
        });
        // Home for pane two goes to YouTube and clears e2, leaving pane one untouched.
        home2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv2.setWebViewClient(new WebViewClient());
                wv2.getSettings().setJavaScriptEnabled(true);
                wv2.loadUrl("http://youtube.com");
                e2.setText("");
            }
        });

        forward2.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(wv2.canGoForward())
                    wv2.goForward();
            }
        });

        // Each icon below targets pane one only; the locals hold the views only while their
        // listeners are attached.
        ImageView google=(ImageView)findViewById(R.id.google);
        google.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv1.setWebViewClient(new WebViewClient());
                wv1.getSettings().setJavaScriptEnabled(true);
                wv1.loadUrl("http://www.google.com");
                e1.setText("google.com");
            }
        });
        ImageView facebook=(ImageView)findViewById(R.id.facebook);
        facebook.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv1.setWebViewClient(new WebViewClient());
                wv1.getSettings().setJavaScriptEnabled(true);
                wv1.loadUrl("http://www.facebook.com");
                // Same pattern: fixed URL into wv1, bare domain into e1.
                e1.setText("facebook.com");
            }
        });
        ImageView twitter=(ImageView)findViewById(R.id.twitter);
        twitter.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv1.setWebViewClient(new WebViewClient());
                wv1.getSettings().setJavaScriptEnabled(true);
                wv1.loadUrl("http://www.twitter.com");
                e1.setText("twitter.com");
            }
        });
        ImageView wiki=(ImageView)findViewById(R.id.wiki);
        wiki.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv1.setWebViewClient(new WebViewClient());
                wv1.getSettings().setJavaScriptEnabled(true);
                // Wikipedia uses the .org domain both in the load and in the box text.
                wv1.loadUrl("http://www.wikipedia.org");
                e1.setText("wikipedia.org");
            }
        });
        ImageView reddit=(ImageView)findViewById(R.id.reddit);
        reddit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wv1.setWebViewClient(new WebViewClient());
                wv1.getSettings().setJavaScriptEnabled(true);
                wv1.loadUrl("http://www.reddit.com");
                e1.setText("reddit.com");
            }
        });
        // Sharing reads wv1 at tap time, so it sends whatever page pane one is on, including one
        // reached through links.
        ImageView share=(ImageView)findViewById(R.id.share);
        share.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares pane 1's current page, like the other icons in this row.
                Intent i=new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // The extra is the raw URL string only, with no title or subject.
                i.putExtra(Intent.EXTRA_TEXT, wv1.getUrl());
                // The chooser asks the user to pick a target app on every share rather than
                // reusing a default.
                startActivity(Intent.createChooser(i, "Share with..."));
            }
        });
    }
}
