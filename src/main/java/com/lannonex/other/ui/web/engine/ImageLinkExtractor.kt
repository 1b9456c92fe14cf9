/*
 * Injects JavaScript into a WebView so page images become clickable and fit the view's width, and
 * pulls image URLs out of raw HTML with a case-insensitive regex. The two inject methods act on
 * the loaded page and share no state with extractImages. The click handler calls
 * window.Android.openImage, so it does nothing useful unless the page exposes an object named
 * Android.
 */
package com.lannonex.other.ui.web.engine

import android.webkit.WebView
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.utils.ClearListener
import logging.Loggable
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

class ImageLinkExtractor: Loggable, ClearListener {

    /**
     * 点击图片后，显示当前点击的图片
     */
    fun injectImageClickHandler(webView: WebView) {
        // Handlers are attached only to img elements present when this runs, so images added later
        // get none; the second argument is the element's disabled attribute, which is null if
        // absent.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function(e)  " +
                "    {" +
                "           window.Android.openImage(this.src, e.srcElement.getAttribute('disabled'));  " +
                "    }  " +
                "}" +
                "})()")
    }

    /**
     * 设置图片自适应宽度
     */
    fun fitImagesToWidth(webView: WebView) {
        // Limits each image to its container's width; auto height keeps the aspect ratio.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()")
    }

    // 提取图籍链接
    fun extractImages(htmlCode: String?): List<ImageBean>? {
        // Returns null, not an empty list, for null or empty HTML, for a failed match and when
        // nothing matches.
        if (htmlCode == null || htmlCode.isEmpty()) {
            return null
        } else {
            val linkList = ArrayList<ImageBean>()
            val p_image: Pattern
            var m_image: Matcher
            // Group 1 is the optional opening quote and group 2 the URL. Without a quote group 2
            // can run past spaces: for <img src=a.png alt=x> it backtracks to the \b before > and
            // captures "a.png alt=x".
            val regEx_img =
                "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>"

            //定义正则表达式和pattern
            p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE)
            //匹配字符串，提取图片链接
            m_image = p_image.matcher(htmlCode)
            var quote: String?
            var src: String?
            while (m_image.find()) {
                try {
                    quote = m_image.group(1)
                    src = if (quote == null || quote.trim { it <= ' ' }.isEmpty())
                        // Unquoted case: splitting on whitespace keeps only the first token,
                        // turning "a.png alt=x" into "a.png".
                        m_image.group(2).split("\\s+".toRegex())[0]
                    else
                        m_image.group(2)
                    linkList.add(ImageBean(src ?: ""))
                } catch (e: Exception) {
                    logD("解析长文连接异常了", save = true)
                    // Any exception drops the links already collected and returns null.
                    return null
                }
            }
            if (linkList.size == 0) {
                logD("长文中未匹配到图片链接")
                return null
            }
            return linkList
        }
    }
}
