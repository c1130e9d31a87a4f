/*
 * Reply whose data list is handed out through getProducts.
 */
package com.smart.domain.entity;

import com.smart.domain.entity.pojo.Product;
import java.util.List;

public class ProductEntity extends Entity {
    private List<Product> data;

    public List<Product> getProducts() {
        return data;
    }
}
