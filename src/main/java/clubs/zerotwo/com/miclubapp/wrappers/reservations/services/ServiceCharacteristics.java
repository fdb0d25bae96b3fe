package clubs.zerotwo.com.miclubapp.wrappers.reservations.services;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An additional service of a reservation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceCharacteristics {
}
