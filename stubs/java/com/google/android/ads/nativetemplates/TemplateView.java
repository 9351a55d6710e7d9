// Stand-in for the native-ad templates' view (no package serves them): an empty frame that takes
// the style's background and the ad, and shows nothing of the ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackground(styles.mainBackgroundColor);
    }

    /**
     * Empty here; the templates' view fills its headline, icon and button from the ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
