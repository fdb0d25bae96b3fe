/*
 * Shows one news item from NewModuleContext's shared list, chosen by the index in the intent, so
 * the list must be filled before this screen opens.
 */
package clubs.zerotwo.com.miclubapp.activities;

import android.app.Activity;
import android.widget.TextView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import java.util.List;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNews;
import clubs.zerotwo.com.miclubapp.wrappers.news.NewModuleContext;

/**
 * Shows the news item at the intent's NEW_DETAIL_PARAM_INDEX in NewModuleContext's list.
 */
@EActivity(R.layout.activity_news_detail)
public class ClubNewsDetailActivity extends Activity {

    @Extra("NEW_DETAIL_PARAM_INDEX")
    int index;
    @ViewById
    TextView titleNews;
    @ViewById
    TextView tagNews;
    @ViewById
    TextView textNews;

    @AfterViews
    void showNews() {
        List<ClubNews> news = NewModuleContext.getInstance().getNewsList();
        // A missing list or an out-of-range index leaves the views as inflated; for example, with
        // 3 items an index of 3 returns here. A missing extra leaves index at 0, which shows the
        // first item.
        if (news == null || index < 0 || index >= news.size()) return;
        ClubNews item = news.get(index);
        titleNews.setText(item.title);
        tagNews.setText(item.tagName);
        textNews.setText(item.text);
    }
}
