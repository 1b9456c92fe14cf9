/*
 * Subtitle that pairs a list of event times with a list of cue groups at the same index. Both
 * lookups use binary search, so the times must be sorted ascending and both lists must be the same
 * length.
 */
package subtitle.ssa;

import com.google.android.exoplayer2.text.Cue;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Subtitle;

/** A subtitle made of cue groups, each starting at the matching event time. */ 
public final class TimedCueList implements Subtitle 
{
	
  public final List<List<Cue>> cueGroups;
  
  public final List<Long> cueTimesUs;

  public TimedCueList(List<List<Cue>> cueGroups, List<Long> cueTimesUs) 
  {
    this.cueGroups = cueGroups;
    this.cueTimesUs = cueTimesUs;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) 
  {
    // Exclusive ceiling: for times [0, 1000, 2000] and timeUs 1000 this gives index 2; past the
    // last time the search returns size, which is mapped to -1.
    int index = Util.binarySearchCeil(cueTimesUs, timeUs, false, false);
    return index < cueTimesUs.size() ? index : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) 
  {
    // Inclusive floor: timeUs 1500 gives index 1 and cueGroups[1]; a time before the first event
    // gives -1 and an empty list.
    int index = Util.binarySearchFloor(cueTimesUs, timeUs, true, false);
    return index == -1
        ? Collections.emptyList()
        : cueGroups.get(index);
  }

  @Override
  public long getEventTime(int index) 
  {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < cueTimesUs.size());
    return cueTimesUs.get(index);
  }

  @Override
  public int getEventTimeCount() 
  {
    return cueTimesUs.size();
  }
}
