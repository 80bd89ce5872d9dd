// Stand-in for ics-openvpn's NetworkSpace.IpAddress (ics-openvpn has no artifact)
package network;

public class IpRange implements Comparable<IpRange> {
    public int prefixLength;
    public boolean included;
    public java.math.BigInteger address;

    public java.math.BigInteger getFirstAddress() {
        return address;
    }

    public java.math.BigInteger getLastAddress() {
        return address;
    }

    /**
     * Returns itself twice in this stub, while ics-openvpn returns the two halves, each one prefix
     * bit longer.
     */
    public IpRange[] split() {
        return new IpRange[]{this, this};
    }

    @Override
    public int compareTo(IpRange other) {
        return address.compareTo(other.address);
    }
}
