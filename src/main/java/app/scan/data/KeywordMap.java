/*
 * Builds a prefilled raw HashMap whose contents depend on the constructor's kind argument; every
 * entry put is a String to String pair. Kind 1 maps folder names or path fragments to one string
 * of dot-prefixed file extensions run together. Any other kind maps lowercase keywords to a
 * readable device type. The map is filled only in the constructor and adds no methods, so callers
 * use it as a plain HashMap.
 */
package app.scan.data;

import java.util.HashMap;

public final class KeywordMap extends HashMap {

    // kind 1: recorder folders to audio extensions; any other kind: device keywords to device types
    public KeywordMap(int kind) {
        // Several keywords can share one type; for example, both "dimming" and "light" map to
        // "Smart Light".
        if (kind != 1) {
            put("gateway", "Router");
            put("camera", "Smart Camera");
            put("dimming", "Smart Light");
            put("light", "Smart Light");
            put("print", "Smart Printer");
            put("scan", "Smart Scanner");
            put("switch", "Power Switch");
            put("temparature", "HVAC Controller");
            put("hvac", "HVAC Controller");
            return;
        }
        // Each extension in a value starts with a dot, so ".mp3.wav" holds two extensions. Keys
        // that differ only by case, like "record" and "Record", are separate entries because
        // HashMap lookups are case-sensitive.
        put("record", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("Record", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("录音", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        // From here on, keys start with a slash, unlike the three bare words above.
        put("/sounds", ".m4a");
        put("/Sounds", ".m4a");
        put("/TZoomer Calls", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/vluyin", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/mcr", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/匹诺曹", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/CallService", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/callx", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/Eupheme", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/TotalRecall", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/Trigma", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/airvoice", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/voice360", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/语音实录", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/androrec", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/Secretary", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/total_recall", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/Sanity", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/ACRCalls", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/call-spy", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/ultimatevr,", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/voix", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/r10recording", ".wav");
        put("/myrecordings", ".mp3");
        put("/recoredingapp", ".wav");
        put("/果冻录音", ".mp3");
        put("/guodong", ".mp3");
        put("/radiorecord", ".mp3");
        put("/voice changer", ".wav");
        put("/FM Recording", ".ogg");
        put("/smartvoicerecorder", ".wav");
        put("/VoicePRO", ".mp3.wav");
        put("/EasyVoiceRecorder", ".wav");
        put("/voicerecorder", ".mp3.amr.wav.3gp.m4a");
        put("/RecForge", ".mp3.wav");
        put("/hifirecordings", ".mp3.wav.aac.m4a.");
        put("/my_sounds", ".3gp");
        put("/VirtualRecorder", ".pcm");
        put("/supervoicerecorder", ".mp3");
        put("/recordings/music recordings", ".mp3.wav");
        put("/finalrecord", ".wav");
        put("/Recorders", ".mp3");
        put("/parrot", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/SoomSoft/DaRecorder", ".mp3");
        put("/AsusSoundRecorder", ".mp3.amr.wav.ogg.aac.m4a.mrm");
        put("/sound_recorder", ".3gpp.amr.mp3");
        put("/Записанные звонки", ".amr");
        put("/audiorecorder", ".mp4");
    }
}
