/*
 * Feeds small Xtream-style JSON arrays through JsonMapper.parseType and checks the fields that
 * land in LiveStream and Movie. It then checks that a value of the wrong kind raises
 * JsonException.
 */
package com.britetro.falconprotv.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import json.JsonException;
import json.JsonMapper;

import org.junit.Test;

public class XtreamParseTest {

    @Test
    public void liveStreamsAndVodStreamsParseIntoTheModels() {
        String live = "[{\"num\":3,\"name\":\"News One\",\"stream_type\":\"live\",\"stream_id\":1201,"
                + "\"stream_icon\":\"http://h/i.png\",\"epg_channel_id\":\"news.one\",\"category_id\":\"7\","
                + "\"tv_archive\":1}]";
        // The anonymous TypeToken subclass keeps the ArrayList<LiveStream> element type available
        // at runtime, which a plain class literal would lose.
        List<LiveStream> streams = new JsonMapper().parseType(live, new TypeToken<ArrayList<LiveStream>>() { }.getType());
        LiveStream stream = streams.get(0);
        // JSON keys land in differently named fields: stream_id in channelId, name in
        // streamDisplayName and num in viewOrder. category_id arrives as the string "7" and is
        // read as the Integer 7.
        assertEquals(Integer.valueOf(1201), stream.channelId);
        assertEquals("News One", stream.streamDisplayName);
        assertEquals(Integer.valueOf(7), stream.categoryId);
        assertEquals(Integer.valueOf(3), stream.viewOrder);
        assertEquals("news.one", stream.epgChannelId);
        assertEquals(1, stream.tvArchive);

        String vod = "[{\"num\":1,\"name\":\"The Film\",\"stream_id\":501,\"stream_icon\":\"http://h/p.jpg\","
                + "\"rating\":\"7.5\",\"added\":\"1700000000\",\"category_id\":\"12\",\"container_extension\":\"mp4\"}]";
        List<Movie> movies = new JsonMapper().parseType(vod, new TypeToken<ArrayList<Movie>>() { }.getType());
        Movie movie = movies.get(0);
        // On Movie the same stream_id comes back from getId as the string "501", while added, sent
        // quoted, must be read as a long.
        assertEquals("501", movie.getId());
        assertEquals("The Film", movie.getTitle());
        assertEquals("12", movie.getCategoryId());
        assertEquals("mp4", movie.containerExtension);
        assertEquals(1700000000L, movie.added);
    }

    @Test
    public void aMalformedAnswerIsAJsonException() {
        // A stream_id of "x" cannot become the numeric channelId, so the whole parse must fail
        // with JsonException.
        assertThrows(JsonException.class,
                () -> new JsonMapper().parseType("[{\"stream_id\":\"x\"}]", new TypeToken<ArrayList<LiveStream>>() { }.getType()));
    }
}
