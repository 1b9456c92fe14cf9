/*
 * Parses the Format: line of an SSA events section into column positions. It records where the
 * start, end, style and text columns sit and how many columns there are, and returns null when any
 * required column is missing.
 */
package subtitle.ssa;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.base.Ascii;

import com.google.android.exoplayer2.util.Assertions;

/** Represents the format of an SSA subtitles stream. */
public final class SsaFormat 
{

  /**
   * Zero-based column positions from the format line; styleIndex is -1 when no Style column is
   * present.
   */
  public final int startIndex;
  
  public final int endIndex;
  
  public final int styleIndex;
  
  public final int textIndex;

  /**
   * The total column count, including columns this class does not track.
   */
  public final int fieldCount;

  public SsaFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) 
  {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.fieldCount = fieldCount;
  }

  /** Returns an {@link SsaFormat} populated by the given format line, or {@code null} if not
   * enough information is provided to populate it.
   */
  @Nullable
  public static SsaFormat parse(String formatLine) 
  {
    // A line without the Format: prefix fails this check; substring(7) then skips exactly those
    // seven characters.
    Assertions.checkArgument(formatLine.startsWith("Format:"));
    String[] keys = TextUtils.split(formatLine.substring(7), ",");

    int startTimeIndex = -1;
    int endTimeIndex = -1;
    int stylesIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < keys.length; i++) 
    {
      // Names are trimmed and lowercased, so " Start" and "START" both match; a repeated name
      // keeps its last position.
      String key = Ascii.toLowerCase(keys[i].trim());
      switch (key) 
      {
        case "start":
          startTimeIndex = i;
          break;
        case "end":
          endTimeIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        case "style":
          stylesIndex = i;
          break;
        default:
          break;
      }
    }

    // Example: "Format: Layer, Start, End, Style, Text" gives start 1, end 2, style 3, text 4 and
    // fieldCount 5; without Text the result is null.
    return (startTimeIndex != -1
            && endTimeIndex != -1
            && textIndex != -1)
        ? new SsaFormat(startTimeIndex, endTimeIndex, stylesIndex, textIndex, keys.length)
        : null;
  }
}
