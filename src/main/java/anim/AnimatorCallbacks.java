/*
 * Only the end of the animation acts: the animated view's picture moves into the camera screen's
 * thumbnail, which appears with the page count and tip, and the animated view is hidden. Start,
 * cancel and repeat do nothing.
 */
package anim;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import com.callevio.flutter_doc_scanner.activity.AICameraActivity;

/**
 * Listens to the camera screen's thumbnail flight (kind 2, the only kind the code creates): when
 * the big preview has landed, the thumbnail shows the new page with its count and the big preview
 * is hidden again.
 */
public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final int kind;
    public final AICameraActivity activity;
    public final View view;

    public AnimatorCallbacks(int kind, AICameraActivity activity, View view) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The animation can outlive the screen, and in that case its views are left alone.
        if (activity.isDestroyed()) {
            return;
        }
        // view must be an ImageView; the thumbnail shows the same Drawable object, not a copy.
        activity.previewImage.setImageDrawable(((ImageView) view).getDrawable());
        activity.previewLayout.setVisibility(View.VISIBLE);
        activity.photoCountText.setVisibility(View.VISIBLE);
        activity.tipsText.setVisibility(View.VISIBLE);
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
