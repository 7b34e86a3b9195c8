/*
 * String tags, one for each user type 1 to 8, used by setPushTag and deletePushTag to add or
 * remove the device's push group for that type.
 */
package com.telrovex.songbeishop.push;

/**
 * 用户分组标签
 */
public class UserTypeTag {

    public static final String REGIONAL_OPERATORS = "regionalOperators";

    public static final String GENERAL_ALL_IANCESTORE = "generalAllianceStore";

    public static final String CONSUMER = "consumer";

    public static final String VIP = "vip";

    public static final String MIDLEVEL_ALLIANCESTORE = "midlevelAllianceStore";

    public static final String SUPERIOR_ALLIANCESTORE = "superiorAllianceStore";

    public static final String CITY_PARTNER = "cityPartner";

    public static final String CITY_PARTNER_ALLIANCESTORE = "cityPartnerAllianceStore";

}
