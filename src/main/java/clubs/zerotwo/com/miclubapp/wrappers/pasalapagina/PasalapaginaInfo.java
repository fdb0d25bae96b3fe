package clubs.zerotwo.com.miclubapp.wrappers.pasalapagina;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The configuration of the Pasalapagina module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PasalapaginaInfo {
}
