// Stand-in for the audio entry of an SVGA movie (com.opensource.svgaplayer.proto.AudioEntity, the
// message class the SVGA player library generates from its svga.proto; the library is served only
// by JitPack): the fields svga.SvgaAudioData reads, each null when the movie leaves it out.
package com.opensource.svgaplayer.proto;

public final class AudioEntity {
    public final String audioKey;
    public final Integer startFrame;
    public final Integer endFrame;
    public final Integer startTime;
    public final Integer totalTime;

    public AudioEntity(String audioKey, Integer startFrame, Integer endFrame, Integer startTime, Integer totalTime) {
        this.audioKey = audioKey;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startTime = startTime;
        this.totalTime = totalTime;
    }
}
