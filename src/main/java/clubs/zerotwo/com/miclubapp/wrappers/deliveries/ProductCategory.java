package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A category of delivery products.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductCategory {
}
