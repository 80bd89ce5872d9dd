/*
 * Value holder for a guide: the channel list, a schedules map kept in insertion order, and the
 * start and end of the covered window in milliseconds. The four fields are final references, and
 * equals, hashCode and toString all use every field. Two instances with equal lists, equal maps
 * and the same bounds therefore compare equal and hash alike.
 */
package com.britetro.falconprotv.ui.live;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class GuideData {
    public final ArrayList channels;
    public final LinkedHashMap schedules;
    public final long startMs;
    public final long endMs;

    public GuideData(
            ArrayList channels,
            LinkedHashMap schedules,
            long startMs,
            long endMs
    ) {
        this.channels = channels;
        this.schedules = schedules;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; otherwise the other object must be a GuideData
        // and all four fields must match.
        if (this != o) {
            if (o instanceof GuideData) {
                GuideData other = (GuideData) o;
                if (channels.equals(other.channels) && schedules.equals(other.schedules)
                        && startMs == other.startMs && endMs == other.endMs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = channels.hashCode() * 31;
        result = (schedules.hashCode() + result) * 31;
        // Folds each long into an int by xoring its high 32 bits into the low ones, the same mix
        // Long.hashCode uses, and multiplies by 31 between fields.
        return (result + (int) (startMs ^ startMs >>> 32)) * 31 + (int) (endMs ^ endMs >>> 32);
    }

    @Override
    public final String toString() {
        return "GuideData(" +
                "channels=" + channels +
                ", schedules=" + schedules +
                ", startMs=" + startMs +
                ", endMs=" + endMs +
                ")";
    }
}
