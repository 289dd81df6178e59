/*
 * Shows a bottom sheet menu for a browser link: it puts the "url" argument into one text and makes
 * three other texts tappable through one shared listener. The host context is recorded in
 * onAttach, before any view exists, so the fields are set before any click, and the sheet is
 * forced fully open after its first layout.
 */
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.TitleTextsBindingBase;

import app.listeners.ActionClickListener;

public class BrowserContextMenuDialog extends BottomSheetDialogFragment {

    public TitleTextsBindingBase binding;

    public AppCompatActivity activity;

    /** The screen that opened the menu; ActionClickListener kind 3 hands it the choice. */
    public Object resultListener;

    public static final int ARG_ACTION;

    /**
     * All three tappable texts share this one instance, which is built with the fragment and given
     * it as target.
     */
    public final View.OnClickListener clickListener = new ActionClickListener(this, 3);

    static {
        ARG_ACTION = 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for any context, while activity below is only set when the context is an
        // AppCompatActivity.
        resultListener = context;

        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = (TitleTextsBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.browser_context_menu_dialog, container, true);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (activity == null) {
            activity = (AppCompatActivity) getActivity();
        }

        // The sheet container is only laid out later, so expanding waits for the first global
        // layout; removing the listener first keeps later layouts from re-expanding it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) getDialog())
                                .findViewById(com.google.android.material.R.id.design_bottom_sheet);

                        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setPeekHeight(0);
                    }
                });

        // getArguments() is null unless the caller set a Bundle before showing the dialog; a
        // missing "url" key only leaves actionText unchanged.
        String url = getArguments().getString("url");
        if(url != null) {
            binding.actionText.setText(url);
        }
        binding.descriptionText.setOnClickListener(clickListener);
        binding.subtitleText.setOnClickListener(clickListener);
        binding.titleText.setOnClickListener(clickListener);
    }

}
