/*
 * Turns an ICY metadata packet into an IcyInfo with raw bytes, stream title and stream URL.
 * decodeText tries strict UTF-8 and falls back to Latin-1, and always rewinds the buffer, so
 * decode can copy the raw bytes afterwards. The text is then scanned for key='value'; pairs.
 */
package metadata.icy;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.common.base.Ascii;
import com.google.common.base.Charsets;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

/** Decodes data packed according to the ShoutCast ICY metadata format. */ 
public final class IcyMetadataDecoder extends SimpleMetadataDecoder 
{

  /**
   * The lazy key runs up to the first =' and the lazy value up to the next ';, so
   * "StreamTitle='A';StreamUrl='b';" gives keys StreamTitle and StreamUrl; DOTALL lets values span
   * newlines.
   */
  public static final Pattern keyValuePattern = Pattern.compile("(.+?)='(.*?)';", Pattern.DOTALL);
  
  /**
   * The decoders are per instance and keep state, so each is reset after use.
   */
  public final CharsetDecoder utf8Decoder = Charsets.UTF_8.newDecoder();
  
  public final CharsetDecoder latin1Decoder = Charsets.ISO_8859_1.newDecoder();

  @Override
  public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) 
  {
    String icyString = decodeText(buffer);
    
    @Nullable String title = null;
    @Nullable String url = null;
    
    // This copy works because decodeText rewound the buffer; without the rewind, get would read
    // from the end and underflow.
    byte[] rawMetadata = new byte[buffer.limit()];
    buffer.get(rawMetadata);
    
    if (icyString == null) 
    {
      return new Metadata(new IcyInfo(rawMetadata, null, null));
    }

    Matcher matcher = keyValuePattern.matcher(icyString);
    // Each find restarts at the end of the previous match; repeated keys overwrite, so the last
    // StreamTitle wins.
    for (int i = 0; matcher.find(i); i = matcher.end()) 
    {
      String key = matcher.group(1);
      String value = matcher.group(2);
      if (key != null) 
      {
        // Keys match case-insensitively, so STREAMTITLE and streamtitle both fill the title.
        switch (Ascii.toLowerCase(key)) 
        {
          case "streamtitle":
            title = value;
            break;
          case "streamurl":
            url = value;
            break;
          default:
            // Do nothing.
            break;
        }
      }
    }

    return new Metadata(new IcyInfo(rawMetadata, title, url));
  }

  @Nullable
  public final String decodeText(ByteBuffer buffer) 
  {
    try 
    {
      // Invalid UTF-8 throws here instead of being replaced, which sends the bytes to the Latin-1
      // attempt.
      return utf8Decoder.decode(buffer).toString();
    } 
    catch (CharacterCodingException e) 
    {
      // Eat the error and fall through to try and decode using Latin-1.
    } 
    finally 
    {
      // Runs on success too, so the buffer position is always back at zero for the fallback and
      // for the caller.
      utf8Decoder.reset();
      ((Buffer) buffer).rewind();
    }
    
    try 
    {
      return latin1Decoder.decode(buffer).toString();
    } 
    catch (CharacterCodingException e) 
    {
      // This is entirely unexpected as ISO-8859-1 can decode every byte.
      return null;
    } 
    finally 
    {
      latin1Decoder.reset();
      ((Buffer) buffer).rewind();
    }
  }
}
