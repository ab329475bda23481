/*
 * An immutable value built from the edit-address form's four trimmed fields. Gson serializes its
 * private fields by name, so renaming one changes the JSON keys the server receives.
 */
package com.example.beautifulphoto.ui.adapter.entity;

/**
 * A delivery address. An order keeps it as its JSON in address.
 */
public class AddressEntity {
    private String name;
    private String phone;
    private String region;
    private String detail;

    public AddressEntity(String name, String phone, String region, String detail) {
        this.name = name;
        this.phone = phone;
        this.region = region;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }

    public String getDetail() {
        return detail;
    }
}
