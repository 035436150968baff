package com.dalmevel.partyservice.bean;

/**
 * 感言详情: the member of the list row with the testimonial
 */
public class JoinPartyDetialInfo extends JoinPartyInfo {
    private String testimonial;

    public String getTestimonial() {
        return testimonial;
    }

    public void setTestimonial(String testimonial) {
        this.testimonial = testimonial;
    }
}
