/*
 * Immutable holder for one guide channel's key, display name and icon URL, with value-based
 * equality so two instances with the same data compare equal; EpgChannelItem copies these fields
 * into the guide library's channel type.
 */
package com.britetro.falconprotv.ui.live;

import java.util.Objects;

public final class EpgChannelInfo {
    public final String epgKey;
    public final String displayName;
    public final String iconUrl;

    public EpgChannelInfo(String epgKey, String displayName, String iconUrl) {
        this.epgKey = epgKey;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared with Objects.equals, so two null values in the same field count as
        // equal.
        if (this == o) return true;
        if (!(o instanceof EpgChannelInfo)) return false;
        EpgChannelInfo other = (EpgChannelInfo) o;
        if (!Objects.equals(this.epgKey, other.epgKey)) return false;
        if (!Objects.equals(this.displayName, other.displayName)) return false;
        if (!Objects.equals(this.iconUrl, other.iconUrl)) return false;
        return true;
    }
    /**
     * Fields are combined with multiplier 31; a null iconUrl contributes 0.
     */
    public int hashCode() { int result = epgKey.hashCode(); result = 31 * result + displayName.hashCode(); result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0); return result; }
    public String toString() { return "EpgChannelInfo(epgKey=" + epgKey + ", displayName=" + displayName + ", iconUrl=" + iconUrl + ")"; }
}
