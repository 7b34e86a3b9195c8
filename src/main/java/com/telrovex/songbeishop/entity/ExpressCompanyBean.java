/*
 * Holds one express company, its name and an int type code, in a form that Java serialization can
 * write.
 */
package com.telrovex.songbeishop.entity;

import java.io.Serializable;

/**
 * Serializable lets it be put in an Intent or Bundle as is. With no serialVersionUID declared, the
 * runtime computes one from the class shape.
 */
public class ExpressCompanyBean implements Serializable {
    private String companyName;
    private int type;

    public ExpressCompanyBean() {
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
