package callback;

import android.view.View;

/**
 * Click listener made by the bindings: forwards each click to the binding with the id of the view
 * it was set on.
 */
public class BindingClickListener implements View.OnClickListener {
    private final ClickCallback mListener;
    private final int mSourceId;

    public BindingClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    // Second name for the same role, used by the Home and Mine bindings.
    public interface Listener extends ClickCallback {
    }
}
