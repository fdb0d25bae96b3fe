// Stand-in for an outside HTTP request factory that no registry serves: a plain SimpleClientHttpRequestFactory.
package com.dingo.activities.net;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

/**
 * The request factory the club client installs on its RestTemplate; ClubServiceClient.init sets
 * its timeouts through SimpleClientHttpRequestFactory.
 */
public class DingoHttpComponentsClientHttpRequestFactory extends SimpleClientHttpRequestFactory {
}
