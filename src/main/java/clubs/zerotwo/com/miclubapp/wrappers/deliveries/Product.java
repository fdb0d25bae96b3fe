package clubs.zerotwo.com.miclubapp.wrappers.deliveries;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A delivery product found by a search.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Product {
}
