/*
 * Renders a Markdown string in a WebView. MarkdownJ converts it to HTML, and paragraph tags are
 * stripped while list open and close tags become line breaks. The result is wrapped in a
 * margin-free body and given an optional linked stylesheet in a head element before loading.
 */
package com.rendara.superapp.ui.function;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.markdownj.MarkdownProcessor;

public class MyMarkdownView extends WebView {
    public MyMarkdownView(Context context) {
        super(context);
    }

    public MyMarkdownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setMarkdown(String markdown) {
        setMarkdownWithStyle(markdown, null);
    }

    public void setMarkdownWithStyle(String markdown, String cssFileUrl) {
        renderMarkdown(markdown, cssFileUrl);
    }

    public final void renderMarkdown(String markdown, String cssFileUrl) {
        String html = new MarkdownProcessor().markdown(markdown);
        // Drops one trailing newline left by the converter; trim below removes any other outer
        // whitespace.
        if (html.endsWith("\n")) {
            html = html.substring(0, html.length() - 1);
        }
        // For example, "<p>Hi</p>" becomes "Hi", and a list becomes "<br><br>" items followed by
        // "</br>".
        String content = html.replace("<p>", "").replace("</p>", "").replace("</ul>", "</br>").replace("<ul>", "<br><br>");
        String page = "<html><body style='margin: 0; padding: 0;'> " + content.trim() + "</body></html>";
        if (cssFileUrl != null) {
            // The stylesheet markup goes into the page head.
            String styled = "<link rel='stylesheet' type='text/css' href='" + cssFileUrl + "' />";
            page = page.replace("<html>", "<html><head>" + styled + "</head>");
        }
        loadDataWithBaseURL("fake://", page, "text/html", "UTF-8", null);
    }
}
