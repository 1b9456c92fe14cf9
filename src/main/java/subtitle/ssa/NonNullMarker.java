package subtitle.ssa;

import com.google.android.exoplayer2.util.NonNullApi;

/** Marks fields and method returns as non-null. */
@NonNullApi
public interface NonNullMarker 
{}
