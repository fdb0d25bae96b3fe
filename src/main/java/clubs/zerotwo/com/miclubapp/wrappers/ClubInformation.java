/*
 * Jackson binding target for the club's settings; splashes, geographic info and module lists stay
 * untyped Objects, and unknown JSON keys are dropped.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The club's site options: its colour, splash screens, geographic data and app modules.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubInformation {

    public String colorClub;
    public List<Object> splashes;
    public Object geoInfo;
    public List<Object> appDrawerModules;
    public List<Object> appCenterModules;
}
