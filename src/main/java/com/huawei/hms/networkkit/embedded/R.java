package com.huawei.hms.networkkit.embedded;

/**
 * This class provides resource ids for the network kit.
 *
 */
public final class R {

    /**
     * Prevents instantiation of this class.
     */
    private R() {
    }

    /**
     * This class provides string arrays for the network kit.
     *
     */
    public static final class array {
        public static final int huawei_module_network_services = 0x7f030000;

        /**
         * Prevents instantiation of this class.
         */
        private array() {
        }
    }

    /**
     * This class provides string resources for the network kit.
     *
     */
    public static final class string {
        public static final int networkkit_httpdns_domain;

        public static final int spec_ip_0;

        public static final int spec_ip_1;

        public static final int spec_ip_2;

        static {
            networkkit_httpdns_domain = 0x7f12010f;
            spec_ip_0 = 0x7f120120;
            spec_ip_1 = 0x7f120121;
            spec_ip_2 = 0x7f120122;
        }

        /**
         * Prevents instantiation of this class.
         */
        private string() {
        }
    }

}
