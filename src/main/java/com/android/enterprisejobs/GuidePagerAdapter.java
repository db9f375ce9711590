/*
 * Supplies a pager with three fixed image pages, each inflated once in the constructor and kept in
 * a list for the adapter's lifetime. The pager calls instantiateItem to attach a cached view and
 * uses that same view as the page key, so isViewFromObject is an identity check. destroyItem only
 * detaches the view from the container and leaves it in the list, so it can be attached again
 * later.
 */
package com.android.enterprisejobs;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {
    private List<View> guideViews = new ArrayList();
    final WelcomeActivity activity;
    
    public GuidePagerAdapter(WelcomeActivity activity) {
        this.activity = activity;
        guideViews.add(createGuideView(0));
        guideViews.add(createGuideView(1));
        guideViews.add(createGuideView(2));
    }
    /**
     * Positions 0 to 2 each get their own background image; any other position returns the
     * inflated view with no image set.
     */
    private View createGuideView(int position) {
        View view=View.inflate(activity, R.layout.layout_guide_item, null);
        ImageView ivItem=view.findViewById(R.id.iv_guide_item);
        if (position == 0) {
            ivItem.setBackgroundResource(R.mipmap.guide_page1);
        } else if(position==1){
            ivItem.setBackgroundResource(R.mipmap.guide_page2);
        } else if(position==2){
            ivItem.setBackgroundResource(R.mipmap.guide_page3);
        }
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(guideViews.get(position));
    }
    @Override
    public int getCount() {
        return guideViews.size();
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = guideViews.get(position);
        container.addView(view);
        return view;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
}
