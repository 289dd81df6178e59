package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.listeners.ActionClickListener;

/**
 * What can be done with a link long-pressed in the browser (argument "url"): copy it, download
 * it or share it. The choice goes to resultListener, the screen that opened the menu.
 */
public class BrowserContextMenuDialog extends BottomSheetDialogFragment {

    public Object resultListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        resultListener = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.browser_context_menu_dialog, container, false);
        ((TextView) view.findViewById(R.id.title)).setText(requireArguments().getString("url"));
        view.findViewById(R.id.copy_link).setOnClickListener(new ActionClickListener(this, 3));
        view.findViewById(R.id.download_from_link).setOnClickListener(new ActionClickListener(this, 3));
        view.findViewById(R.id.share).setOnClickListener(new ActionClickListener(this, 3));
        return view;
    }
}
