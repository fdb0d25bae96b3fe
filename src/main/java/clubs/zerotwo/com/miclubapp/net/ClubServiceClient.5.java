package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBilling;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DeliveryRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.ProductCategory;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfBrand;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfClub;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfField;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapDetail;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapGame;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries.ClubReservationMember;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Every call follows the same steps: read the club context, get a token, call the proxy with an
 * action name, parse the body into ClubServerResponse, then check status. Parse errors give null,
 * a false status gives ServerDataException, IOException passes through, and any other failure
 * becomes TimeOutException.
 */
public class ClubServiceClient {

    Context gContext;
    ClubServiceRestPort proxy;
    /**
     * Sent unchanged as the device value on every request.
     */
    String serverDeviceValue = "Android";

    /**
     * Action names go in as the first proxy argument. Where two methods share a proxy call, the
     * action name is the only thing that tells the requests apart.
     */
    String serverActionBeneficiaries = "getbeneficiarios";
    String serverActionBillings = "getfactura";
    String serverActionBillingDetail = "getdetallefactura";
    String serverActionHandicapUserCode = "getusuariocodigofedegolf";
    String serverActionHandicapUserName = "getusuarionombrefedegolf";

    String serverActionFedeClub = "getclubfedegolf";
    String serverActionFedeField = "getcanchafedegolf";
    String serverActionFedeBrand = "getmarcafedegolf";
    String serverActionFedegolfCardUser = "carnefedegolf";
    String serverActionFedeHandicap = "gethandicapfedegolf";

    String serverActionFedeGamesHandicap = "getgamesjugador";
    String serverActionFedeDetailHandicap = "getgamesfedegolf";

    /**
     * While this is null, parsing is skipped and every call returns null, or 0 for getHandicap,
     * without raising an error.
     */
    private ObjectMapper mMapper;
    /**
     * Prefix of every ServerDataException message built in this class.
     */
    String serverErrorResponse;

    /**
     * A non-static inner class, so it can only be created with an enclosing ServiceClient
     * instance. Here it is only created inside instance methods.
     */
    public class ServerDataException extends java.lang.Exception {
        public ServerDataException(String message) {
            super(message);
        }
    }

    /**
     * Carries no message and no cause, so callers cannot tell which failure produced it.
     */
    public class TimeOutException extends java.lang.Exception {
    }

    /**
     * Requests the beneficiaries of memberNumber, passing the three period values through
     * unchanged. Returns null when there is no context or no usable body.
     */
    public ClubReservationMember getBeneficiaries(String memberNumber, String payPeriodPast, String
        payPeriodPres, String payPeriodNext)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient
            .ServerDataException {
        if (gContext != null) {
            // This lookup sits outside the try, so a failure here propagates as it is and is not
            // turned into TimeOutException.
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext())
                    .getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getBeneficiaries(serverActionBeneficiaries,
                        payPeriodPast, payPeriodPres, payPeriodNext, clubContext.getCurrentIdClub
                                (), memberNumber,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {
                    // The anonymous subclass keeps the full generic type at runtime, so Jackson
                    // can build ClubServerResponse with the right data type. A plain class literal
                    // would lose the type argument.
                    TypeReference<ClubServerResponse<ClubReservationMember>> typeRef = new
                            TypeReference<ClubServerResponse<ClubReservationMember>>() {};
                    ClubServerResponse<ClubReservationMember> responseObject = mMapper
                            .readValue(responseText, typeRef);

                    // A false status always becomes ServerDataException, even when data is
                    // present.
                    if (!responseObject.status) {
                        // The message joins serverErrorResponse and the server message with a
                        // space. If either one is null, it appears as the word null.
                        throw new ServerDataException(serverErrorResponse + " " +
                                responseObject.message);
                    }
                    // The data is returned as it is, so a successful response without data still
                    // yields null.
                    ClubReservationMember member = responseObject.data;
                    return member;
                }

            } catch (JsonProcessingException ej) {
                // JsonProcessingException is a subclass of IOException, so this clause must stay
                // ahead of the IOException one. A body that cannot be parsed is only logged, and
                // the method then falls through to return null instead of throwing.
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                // This must stay ahead of the catch-all Exception clause, or rejections reported
                // by the server would reach the caller as TimeOutException.
                throw se;
            } catch (Exception e) {
                // Anything not caught above, including runtime errors from the token lookup, the
                // proxy call or the mapping, reaches the caller as a TimeOutException with no
                // message and no cause.
                throw new TimeOutException();
            }
        }
        // This is reached when gContext is null, the body is null or empty, mMapper is null, or
        // parsing failed.
        return null;
    }

    /**
     * Needs an Activity to reach the application, and returns null when activity is null. Only the
     * first billing response in the list is returned.
     */
    public ClubBillingResponse getUserBillings(Activity activity, String memberNumber, String conectadoDAI, String conectadoDAF) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String responseText = proxy.getDateInitEndMemberAction(serverActionBillings, clubContext.getCurrentIdClub(), memberNumber, conectadoDAI, conectadoDAF,
                        "42", serverDeviceValue, clubContext.getUserType(), token);
                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubBillingResponse>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubBillingResponse>>>() {
                            };
                    ClubServerResponse<List<ClubBillingResponse>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    // Null data falls through to return null without an error.
                    if (responseObject.data != null) {
                        ClubBillingResponse list = responseObject.data.get(0);
                        // A null first element is treated as a server error rather than returned.
                        if (list == null) {
                            throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                        }
                        return list;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same flow as getUserBillings, but a null first element is returned as it is.
     */
    public ClubBilling getBillingDetail(Activity activity, String memberNumber, String conectadoDAI, String conectadoDAF) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String responseText = proxy.getServerBillingDetailAction(serverActionBillingDetail, clubContext.getCurrentIdClub(),
                        memberNumber, conectadoDAI, conectadoDAF,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubBilling>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubBilling>>>() {
                            };
                    ClubServerResponse<List<ClubBilling>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        // Only the first entry is kept, and any further entries are discarded.
                        return responseObject.data.get(0);
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Looks up federation users by code. The list is returned as received.
     */
    public List<ClubFedegolfUser> getHandicapUserCode(String userCode) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // Uses the same proxy call as getFedegolfClub, and only the action name differs.
                String responseText = proxy.getFedegolfActionCode(serverActionHandicapUserCode, clubContext.getCurrentIdClub(), userCode,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfUser>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfUser>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same lookup as getHandicapUserCode, but by name and through a separate proxy call.
     */
    public List<ClubFedegolfUser> getHandicapUserName(String userName) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getHandicapUserByName(serverActionHandicapUserName, clubContext.getCurrentIdClub(), userName,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfUser>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfUser>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The filter is sent in the same slot that getHandicapUserCode uses for the user code.
     */
    public List<ClubFedegolfClub> getFedegolfClub(String filter) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getFedegolfActionCode(serverActionFedeClub, clubContext.getCurrentIdClub(), filter,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfClub>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfClub>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfClub>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubFedegolfField> getFedegolfField(String idClub, String idField) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // idField is sent before idClub, the opposite of this method's parameter order.
                // Keep the order matched to the proxy signature.
                String responseText = proxy.getFieldFedeGolf(serverActionFedeField, clubContext.getCurrentIdClub(), idField, idClub,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfField>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfField>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfField>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ClubFedegolfBrand> getFedegolfBrand(String idClub, String idBrand, String idNumBrand) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // Argument order here is idNumBrand, idClub, idBrand, which differs from the
                // parameter order of this method.
                String responseText = proxy.getBrandFedeGolf(serverActionFedeBrand, clubContext.getCurrentIdClub(), idNumBrand, idClub, idBrand,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfBrand>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfBrand>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfBrand>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns a primitive, so every no-result case (no context, empty body, parse error, null
     * data) comes back as 0. A caller cannot tell that apart from a real value of 0.
     */
    public int getHandicap(String idPlayer, String idClub, String idBrand, String idField, String teeNumber) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                // Arguments are reordered relative to the signature: idClub, idBrand, idPlayer,
                // idField, teeNumber.
                String responseText = proxy.getHandicapFedeGolf(serverActionFedeHandicap, clubContext.getCurrentIdClub(), idClub, idBrand, idPlayer, idField, teeNumber,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<Integer>> typeRef =
                            new TypeReference<ClubServerResponse<Integer>>() {
                            };
                    ClubServerResponse<Integer> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        // Auto-unboxing of the Integer. It only happens after the null check, so
                        // it cannot fail here.
                        return responseObject.data;
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return 0;
    }

    /**
     * The card is requested by member number. Only the first user in the returned list is used.
     */
    public ClubFedegolfUser getFedegolfCard(String nroSocio) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getServerMemberAction(serverActionFedegolfCardUser, clubContext.getCurrentIdClub(), nroSocio,
                        "42", serverDeviceValue, clubContext.getUserType(), token);
                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfUser>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfUser>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data.get(0);
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Unlike the other list lookups, a response with status true but null data is reported as
     * ServerDataException instead of null.
     */
    public List<ClubFedegolfHandicapGame> getHandicapGames(String codigoFedegolf, String idClub) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getListHandicapsAction(serverActionFedeGamesHandicap, clubContext.getCurrentIdClub(), codigoFedegolf, idClub,
                        "42", serverDeviceValue, clubContext.getUserType(), token);
                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfHandicapGame>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    if (responseObject.data != null) {
                        return responseObject.data;
                    } else {
                        // The message comes from the same response, so it may be empty even though
                        // status was true.
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Only the first detail entry is returned.
     */
    public ClubFedegolfHandicapDetail getHandicapDetail(String idPlayer, String idClub, String idGame) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String responseText = proxy.getHandicapDetailGamesAction(serverActionFedeDetailHandicap, clubContext.getCurrentIdClub(), idPlayer, idClub, idGame,
                        "42", serverDeviceValue, clubContext.getUserType(), token);
                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>>() {
                            };
                    ClubServerResponse<List<ClubFedegolfHandicapDetail>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    // The size check means an empty list yields null instead of a first element.
                    if (responseObject.data != null && responseObject.data.size()>0) {
                        return responseObject.data.get(0);
                    }

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The action name comes from the caller rather than a field, so one method serves several
     * product requests.
     */
    public List<ProductCategory> getProducts(String serverAction, String filterParam) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String responseText = proxy.getServerActionDelivery(serverAction, filterParam, clubContext.getCurrentIdClub(),
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<ProductCategory>>> typeRef =
                            new TypeReference<ClubServerResponse<List<ProductCategory>>>() {
                            };
                    ClubServerResponse<List<ProductCategory>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }
                    // Returned as it is, so null data yields null and an empty list stays empty.
                    List<ProductCategory> list = responseObject.data;
                    return list;
                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            }catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }


    /**
     * Like getProducts, the action name is supplied by the caller.
     */
    public List<DeliveryRestaurant> getRestaurantsDeliveries(String serverAction, String demoso) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                // The user id is taken from the club context, not from the arguments.
                String responseText = proxy.getServerMemberUserAction(serverAction, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), demoso,
                        "42", serverDeviceValue, clubContext.getUserType(), token);

                if (responseText != null && !TextUtils.isEmpty(responseText) && mMapper != null) {

                    TypeReference<ClubServerResponse<List<DeliveryRestaurant>>> typeRef =
                            new TypeReference<ClubServerResponse<List<DeliveryRestaurant>>>() {
                            };
                    ClubServerResponse<List<DeliveryRestaurant>> responseObject = mMapper.readValue(responseText, typeRef);

                    if (!responseObject.status) {
                        throw new ServerDataException(serverErrorResponse + " " + responseObject.message);
                    }

                    List<DeliveryRestaurant> list = responseObject.data;
                    return list;

                }

            } catch (JsonProcessingException ej) {
                Log.d("json_Error", ej.toString());

            } catch (IOException e) {
                throw e;
            } catch (ServerDataException se) {
                throw se;
            }catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

}
