// Stand-in for the Rong Cloud IM SDK's RongExtension: the conversation input bar (text, send button, plugin board).
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.widget.RongEditText;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's input bar, this stub has no emoticon board and cannot record voice, and its
 * plugins sit in a single row.
 */
public class RongExtension extends LinearLayout {
    private final RongEditText editText;
    private final LinearLayout pluginBoard;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int panel = getResources().getIdentifier("rc_extension_input_panel", "layout", context.getPackageName());
        if (panel != 0) { // the app's own input bar, as the kit inflates it
            View inputRow = LayoutInflater.from(context).inflate(panel, this, false);
            addView(inputRow);
            editText = inputRow.findViewById(getResources().getIdentifier("edit_btn", "id", context.getPackageName()));
            View add = findByName(inputRow, "input_panel_add_btn");
            if (add != null) add.setOnClickListener(v -> pluginBoardToggle());
            View send = findByName(inputRow, "input_panel_send_btn");
            if (send != null) send.setOnClickListener(v -> sendText());
            View voice = findByName(inputRow, "input_panel_voice_toggle");
            View speak = findByName(inputRow, "press_to_speech_btn");
            if (voice != null && speak != null) {
                // Only swaps which of the speak button and the text field is shown. Pressing the
                // speak button records nothing, unlike the SDK, where holding it records a voice
                // message.
                voice.setOnClickListener(v -> {
                    boolean toVoice = speak.getVisibility() != VISIBLE;
                    speak.setVisibility(toVoice ? VISIBLE : GONE);
                    editText.setVisibility(toVoice ? INVISIBLE : VISIBLE);
                });
            }
        } else {
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        editText = new RongEditText(context);
        setIdByName(editText, "edit_btn");
        inputRow.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView add = new ImageView(context);
        add.setImageResource(android.R.drawable.ic_input_add);
        setIdByName(add, "input_panel_add_btn");
        add.setOnClickListener(v -> pluginBoardToggle());
        inputRow.addView(add, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button send = new Button(context);
        send.setText("Send");
        setIdByName(send, "input_panel_send_btn");
        send.setOnClickListener(v -> sendText());
        inputRow.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        pluginBoard = new LinearLayout(context);
        pluginBoard.setOrientation(HORIZONTAL);
        pluginBoard.setVisibility(GONE);
        addView(pluginBoard, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private View findByName(View root, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private void setIdByName(View view, String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id != 0) view.setId(id);
    }

    /** Ties the bar to a conversation and fills the plugin board from the app's extension config. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        plugins.clear();
        plugins.addAll(RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId));
        pluginBoard.removeAllViews();
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            TextView item = new TextView(getContext());
            item.setText(plugin.obtainTitle(getContext()));
            item.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
            int index = i;
            item.setOnClickListener(v -> {
                collapseExtension();
                plugin.onClick(this.fragment, this, index);
            });
            pluginBoard.addView(item, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void pluginBoardToggle() {
        pluginBoard.setVisibility(pluginBoard.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private void sendText() {
        String text = editText.getText() == null ? "" : editText.getText().toString();
        if (text.trim().isEmpty() || targetId == null || conversationType == null) return;
        editText.setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, conversationType, TextMessage.obtain(text)), null, null, null);
    }

    /** Hands a result to the plugins that started an activity. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        for (IPluginModule plugin : plugins) plugin.onActivityResult(requestCode, resultCode, data);
    }

    /** Closes the plugin board and the soft keyboard; true when something was open. */
    public boolean collapseExtension() {
        boolean open = pluginBoard.getVisibility() == VISIBLE;
        pluginBoard.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        return open;
    }

    public EditText getInputEditText() {
        return editText;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
