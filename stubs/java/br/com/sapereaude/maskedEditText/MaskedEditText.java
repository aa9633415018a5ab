// Stand-in for br.com.sapereaude.maskedEditText.MaskedEditText (the MaskedEditText library), which
// the registry does not serve. Written from the app's callers: an edit text that lays the typed
// characters into a mask, '#' standing for one typed character (as in app:mask="## ## ## ##"),
// and gives back the typed characters alone through getRawText().
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * Always '#' here; the library also lets app:char_representation name another slot character.
     */
    private static final char SLOT = '#';

    private String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            mask = attrs.getAttributeValue(APP_NS, "mask");
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask == null) {
                    return;
                }
                formatting = true;
                String masked = applyMask(rawOf(s.toString()));
                if (!masked.contentEquals(s)) {
                    s.replace(0, s.length(), masked);
                }
                formatting = false;
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask;
        setText(getRawText());
    }

    public String getMask() {
        return mask;
    }

    /** The typed characters without the mask's literal characters. */
    public String getRawText() {
        Editable text = getText();
        return text == null ? "" : rawOf(text.toString());
    }

    private String rawOf(String text) {
        if (mask == null) {
            return text;
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A character standing where the mask has the same literal is part of the mask.
            if (i < mask.length() && mask.charAt(i) != SLOT && mask.charAt(i) == c) {
                continue;
            }
            raw.append(c);
        }
        return raw.toString();
    }

    private String applyMask(String raw) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            out.append(m == SLOT ? raw.charAt(next++) : m);
        }
        return out.toString();
    }
}
