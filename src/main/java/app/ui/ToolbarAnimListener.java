/*
 * Drives one of three animator-update behaviours chosen by mode. Mode 0 applies the animated value
 * as alpha to a fill shape drawable and visits the app bar's listeners, mode 1 applies it as
 * elevation to that drawable and to the bar's drawable v, and any other mode invalidates the
 * parent of a wrapped action bar container.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.compat.DecorActionBar;
import app.compat.WrapperAdapter;

import shape.FillShapeDrawable;

import analytics.GroupSpec;

import java.util.Iterator;

public final class ToolbarAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    /**
     * Its type depends on mode: an AppBarLayout for modes 0 and 1, a WrapperAdapter otherwise.
     */
    public final Object target;
    /**
     * Used only by modes 0 and 1, where it must be a FillShapeDrawable.
     */
    public final Object extra;

    public ToolbarAnimListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object target = this.target;
        Object extra = this.extra;
        switch (this.mode) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                FillShapeDrawable shapeDrawable = (FillShapeDrawable) extra;
                int styleRes = AppBarLayout.y;
                appBarLayout.getClass();
                // The animator must produce Float values; the value is truncated to int, so 127.9
                // becomes alpha 127.
                int alpha = (int) ((Float) valueAnimator.getAnimatedValue()).floatValue();
                shapeDrawable.setAlpha(alpha);
                // Each listener in r is passed to GroupSpec.castCheck; the fill color is read only
                // when the drawable has one.
                for (Object listener : appBarLayout.r) {
                    GroupSpec.castCheck(listener);
                    ColorStateList colorStateList = shapeDrawable.state.fillColor;
                    if (colorStateList != null) {
                        colorStateList.withAlpha(alpha).getDefaultColor();
                        throw null;
                    }
                }
                return;
            case 1:
                AppBarLayout appBarLayout2 = (AppBarLayout) target;
                FillShapeDrawable shapeDrawable2 = (FillShapeDrawable) extra;
                int styleRes2 = AppBarLayout.y;
                appBarLayout2.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Elevation also goes to v, but only when v is a FillShapeDrawable.
                shapeDrawable2.setElevation(floatValue);
                Drawable drawable = appBarLayout2.v;
                if (drawable instanceof FillShapeDrawable) {
                    ((FillShapeDrawable) drawable).setElevation(floatValue);
                }
                Iterator it2 = appBarLayout2.r.iterator();
                if (it2.hasNext()) {
                    GroupSpec.castCheck(it2.next());
                    throw null;
                }
                return;
            default:
                ((View) ((DecorActionBar) ((WrapperAdapter) target).wrapped).container.getParent()).invalidate();
                return;
        }
    }
}
