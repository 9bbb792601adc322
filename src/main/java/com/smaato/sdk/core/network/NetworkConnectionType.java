/*
 * The network kinds DataCollector reports; cellular ones are split by generation.
 */
package com.smaato.sdk.core.network;

public enum NetworkConnectionType {
    ETHERNET,
    WIFI,
    CARRIER_2G,
    CARRIER_3G,
    CARRIER_4G,
    CARRIER_5G,
    CARRIER_UNKNOWN,
    OTHER
}
