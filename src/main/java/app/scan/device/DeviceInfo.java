package app.scan.device;

/**
 * One device seen on the local network: its address, MAC, vendor and name. The probe, the ARP
 * table and NSD all fill the same record; "unknown"/"Unknown" mark a value not found yet.
 */
public final class DeviceInfo {
    public String ip;
    public String mac;
    public String vendor;
    public String name;

    public DeviceInfo(String ip, String mac, String vendor, String name) {
        this.ip = ip;
        this.mac = mac;
        this.vendor = vendor;
        this.name = name;
    }

    public final void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
