// Stand-in for the Baidu location SDK (closed, device-bound): lets the app's code run; reports a location from system properties.
package com.baidu.location;

/** The options a location request carries: address type ("all" asks for the address) and coordinate type. */
public class LocationClientOption {

    String addrType = "";
    String coorType = "gcj02";

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
