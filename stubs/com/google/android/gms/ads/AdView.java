// Stand-in for Google's ads SDK, which no registry here serves; ads are not rebuilt.
// A banner place that the layouts hold: it stays empty, since no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
