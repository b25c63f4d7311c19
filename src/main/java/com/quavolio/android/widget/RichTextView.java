package com.quavolio.android.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The text view of the app text style. The typeface can be switched by the name of a font file
 * under assets/fonts/ (e.g. "georgia.ttf"), as the Jungle book reader does for its font styles.
 */
public class RichTextView extends AppCompatTextView {
    private static final String FONTS_DIR = "fonts/";
    // Loaded typefaces, shared by all views, so a font file is read once per process.
    private static final Map<String, Typeface> TYPEFACES = new HashMap<>();

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the typeface read from assets/fonts/{fontFileName}; a file that can't be read leaves the typeface as it was. */
    public void setTypeFaceByName(String fontFileName) {
        Typeface typeface;
        synchronized (TYPEFACES) {
            typeface = TYPEFACES.get(fontFileName);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(getContext().getAssets(), FONTS_DIR + fontFileName);
                } catch (RuntimeException e) {
                    return;
                }
                TYPEFACES.put(fontFileName, typeface);
            }
        }
        setTypeface(typeface);
    }
}
