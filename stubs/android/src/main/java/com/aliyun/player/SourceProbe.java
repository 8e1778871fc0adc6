// Stand-in for the Aliyun player SDK (com.aliyun.player): the part of the stand-in player that reads
// a source address to learn its length. It runs on a background thread and touches no view.
//
// - An HLS playlist (text starting with #EXTM3U) lasts the sum of its #EXTINF values. A master
//   playlist is followed to its first variant (at most 3 levels). A playlist with neither
//   #EXT-X-ENDLIST nor #EXT-X-PLAYLIST-TYPE:VOD is live: its length is unknown (0).
// - Anything else that can be read has an unknown length (0); the player then plays it without end
//   until it is stopped.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorCode;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class SourceProbe {
    private static final int TIMEOUT_MS = 15000;

    /** What was learnt about a source. */
    static final class Result {
        /** Length in ms, 0 when unknown (live or unreadable length). */
        final long durationMs;
        /** For an HLS playlist, the end time in ms of each segment; otherwise null. */
        final long[] segmentEnds;

        Result(long durationMs, long[] segmentEnds) {
            this.durationMs = durationMs;
            this.segmentEnds = segmentEnds;
        }
    }

    /** Why a source cannot be played. */
    static final class Failure extends Exception {
        final ErrorCode code;

        Failure(ErrorCode code, String message) {
            super(message);
            this.code = code;
        }
    }

    private SourceProbe() {
    }

    static Result read(String address) throws Failure {
        if (address == null || address.trim().isEmpty()) {
            throw new Failure(ErrorCode.ERROR_SOURCE_INVALID, "no source address");
        }
        URL url;
        try {
            String a = address.trim();
            url = a.contains("://") ? new URL(a) : new File(a).toURI().toURL();
        } catch (MalformedURLException | IllegalArgumentException e) {
            throw new Failure(ErrorCode.ERROR_SOURCE_INVALID, "not a URL: " + e.getMessage());
        }
        try {
            return read(url, 0);
        } catch (IOException e) {
            throw new Failure(ErrorCode.ERROR_NETWORK_IO, e.toString());
        }
    }

    private static Result read(URL url, int depth) throws IOException, Failure {
        URLConnection connection = url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection instanceof HttpURLConnection) {
                int status = ((HttpURLConnection) connection).getResponseCode();
                if (status < 200 || status > 299) {
                    throw new Failure(ErrorCode.ERROR_NETWORK_HTTP, "HTTP " + status);
                }
            }
            try (InputStream in = new BufferedInputStream(connection.getInputStream())) {
                in.mark(16);
                byte[] head = new byte[10];
                int n = readUpTo(in, head);
                in.reset();
                String text = new String(head, 0, n, StandardCharsets.ISO_8859_1);
                if (text.startsWith("#EXTM3U") || text.startsWith("\u00ef\u00bb\u00bf#EXTM3U")) {
                    // The final address after redirects is the base for relative entries.
                    return playlist(connection.getURL(), in, depth);
                }
                return new Result(0, null);
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    private static Result playlist(URL base, InputStream in, int depth) throws IOException, Failure {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        List<Long> ends = new ArrayList<>();
        double totalSeconds = 0;
        boolean ended = false;
        boolean variantNext = false;
        String variant = null;
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                try {
                    totalSeconds += Double.parseDouble((comma >= 0 ? value.substring(0, comma) : value).trim());
                } catch (NumberFormatException ignored) {
                    // A segment without a readable length adds nothing.
                }
                ends.add(Math.round(totalSeconds * 1000));
            } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                variantNext = true;
            } else if (line.startsWith("#EXT-X-ENDLIST") || line.equals("#EXT-X-PLAYLIST-TYPE:VOD")) {
                ended = true;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                if (variantNext && variant == null) {
                    variant = line;
                }
                variantNext = false;
            }
        }
        if (ends.isEmpty() && variant != null && depth < 3) {
            return read(new URL(base, variant), depth + 1);
        }
        if (ends.isEmpty()) {
            throw new Failure(ErrorCode.ERROR_SOURCE_EMPTY, "playlist has no segments");
        }
        if (!ended) {
            return new Result(0, null);
        }
        long[] segmentEnds = new long[ends.size()];
        for (int i = 0; i < segmentEnds.length; i++) {
            segmentEnds[i] = ends.get(i);
        }
        return new Result(Math.round(totalSeconds * 1000), segmentEnds);
    }

    private static int readUpTo(InputStream in, byte[] buffer) throws IOException {
        int n = 0;
        while (n < buffer.length) {
            int r = in.read(buffer, n, buffer.length - n);
            if (r < 0) {
                break;
            }
            n += r;
        }
        return n;
    }
}
