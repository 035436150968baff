package com.dalmevel.partyservice.bean;

import com.syravel.customviewlibrary.recyclerviewlib.BaseInfo;

/**
 * 感言详情
 */
public class JoinPartyDetialInfo extends BaseInfo {
    private String avatar;
    private String name;
    private String officialPartyOrgDate;
    private String testimonial;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficialPartyOrgDate() {
        return officialPartyOrgDate;
    }

    public void setOfficialPartyOrgDate(String officialPartyOrgDate) {
        this.officialPartyOrgDate = officialPartyOrgDate;
    }

    public String getTestimonial() {
        return testimonial;
    }

    public void setTestimonial(String testimonial) {
        this.testimonial = testimonial;
    }
}
