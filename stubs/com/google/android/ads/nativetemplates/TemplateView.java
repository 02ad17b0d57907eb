// Stand-in for Google's native ad templates module (com.google.android.ads.nativetemplates, a source
// module, not served here): the frame that shows a native ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows the children its layout gives it. The stand-in ad has no assets to fill in, and the style
 * no attributes to apply, so both are only kept.
 */
public class TemplateView extends FrameLayout {
    private NativeTemplateStyle mStyles;
    private NativeAd mNativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        // Inflates no template layout; the module's view inflates the one its template type
        // attribute names.
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        mStyles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        mNativeAd = nativeAd;
    }

    public void destroyNativeAd() {
        mNativeAd.destroy();
    }
}
