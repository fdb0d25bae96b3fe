package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.managers.LabelManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeCategory;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeConfig;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeGroup;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeHistory;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqCategory;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqConfig;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqQuestion;
import clubs.zerotwo.com.miclubapp.wrappers.movility.ClubMovility;
import clubs.zerotwo.com.miclubapp.wrappers.pasalapagina.PasalapaginaInfo;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayPaGoConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResTurnType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCharacteristics;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

// Requests club data from the server (labels, FAQs, acknowledgements, movility, reservations,
// diagnostics, payment configuration) and parses the responses.
public class ClubServiceClient {

    /**
     * Every method reads this inside its try block. If it is null, the resulting exception becomes
     * TimeOutException, or only a log entry in getLabelsApp.
     */
    ClubServiceRestPort proxy;
    /**
     * When this is null, every method skips parsing and returns null or nothing, even though the
     * request was already sent.
     */
    private ObjectMapper mMapper;
    String serverDeviceValue = "Android";
    /**
     * These are the action names passed as the first argument of the proxy calls. Each method
     * sends exactly one of them.
     */
    String serverActionLabels = "getlabels";
    String serverActionGetFaqConfig = "getconfiguracionfaq";
    String serverActionCategoryFaq = "getcategoriasfaq";
    String serverActionGetQuestionsFaq = "getpreguntasfaq";
    String serverActionGetMovilityFields = "getmovilidad";
    String serverGetAknowledge = "getconfiguracionreconocimiento";
    String serverGetCategoryAknowledge = "getcategoriareconocimiento";
    String serverGetAknowledgeGroup = "getgruporeconocimiento";
    String serverActionAcknowledgeHistory = "getreconocimientoenviado";
    String serverActionGetReservationsTurnTypes = "gettiporeserva";
    String serverActionGetDiagnosicHistory = "getmisdiagnosticos";
    String serverActionGetPasalapaginaInfo = "getconfiguracionpasalapagina";
    String servergetActionServicesReservation = "getserviciosadicionales";
    String serverActionGetPaGoConfig = "getconfiguracionpago";

    /**
     * These are used as exception messages when the server reports success but sends no usable
     * data. Nothing in this class assigns them.
     */
    String serverErrorData, serverErrorResponse;
    /**
     * Every method except getLabelsApp reads this. When it is null, they return without sending a
     * request. Its application context must be a ClubApplication. The cast runs before each try
     * block, so a different type throws ClassCastException straight to the caller.
     */
    Context gContext;

    /**
     * Fetches the labels and stores the whole response text through LabelManager. It always
     * returns null, so callers can only see the stored file. Request and parsing failures are
     * logged or dropped and never rethrown. The application cast runs outside the try block, so a
     * wrong type still throws.
     */
    public ClubServerResponse getLabelsApp(Activity activity) {
        String strJson;
        if (activity != null) {
            ClubApplication clubApp = (ClubApplication) activity.getApplication();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerAction(serverActionLabels, idClub, "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse labels_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse>() {
                            });
                    if (labels_response.status && labels_response.data != null) {
                        // Only a successful response with non-null data overwrites the stored
                        // labels. The raw JSON is saved, not just the data part.
                        LabelManager.getInstance().saveFile(activity, strJson);
                    } else {
                        // This exception is caught by the generic handler below and only logged.
                        // The previously stored labels stay in place, and the caller never sees
                        // the message.
                        throw new ServerDataException(labels_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                // Jackson's JsonProcessingException is a subclass of IOException, so its handler
                // must stay above the IOException one. Malformed JSON ends here, and the method
                // returns null.
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                // connection failures leave the stored labels untouched
            } catch (Exception err) {
                Log.d("EXCEPTION", err.toString());
            }
        }
        return null;
    }

    /**
     * Returns only the first configuration in the list. It returns null when gContext or mMapper
     * is null, the body is empty, or the JSON is malformed. A failed status or a null or empty
     * list throws ServerDataException with the server's message.
     */
    public ClubFaqConfig getConfigFaqs(String idUser) throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverActionGetFaqConfig, idClub, wsUserID, idUser,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubFaqConfig>> faqsConfig = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubFaqConfig>>>() {
                            });
                    // Data of [a, b] returns a. An empty list [] throws, just like a failed
                    // status.
                    if (faqsConfig.status && faqsConfig.data != null && faqsConfig.data.size() > 0) {
                        return faqsConfig.data.get(0);
                    } else {
                        throw new ServerDataException(faqsConfig.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                // This is rethrown before the generic handler so it keeps its message and is not
                // turned into TimeOutException.
                throw e;
            } catch (Exception err) {
                // Any other exception becomes a TimeOutException with no message and no cause.
                // That includes a NullPointerException from an unset proxy or a null ClubContext
                // value.
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Unlike getConfigFaqs, an empty list is returned as is. Only a failed status or null data
     * throws.
     */
    public List<ClubFaqCategory> getCategoriesFaq(String idUser)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverActionCategoryFaq, idClub, wsUserID, idUser,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubFaqCategory>> category_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubFaqCategory>>>() {
                            });
                    if (category_response.status) {
                        if (category_response.data != null) {
                            return category_response.data;
                        } else {
                            throw new ServerDataException(category_response.message);
                        }
                    } else {
                        throw new ServerDataException(category_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * userType is sent as the member type, and the stored user type from ClubContext is still sent
     * separately. The argument order here is idCategory, idUser, wsUserID. That differs from
     * getServerMemberUserAction, which takes wsUserID before the user id.
     */
    public List<ClubFaqQuestion> getFaqQuestions(String idUser, String idCategory, String userType)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String strMembertype = userType;
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getFaqQuestion(serverActionGetQuestionsFaq, idClub, idCategory, idUser, wsUserID,
                        strMembertype, "42", serverDeviceValue,
                        strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubFaqQuestion>> question_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubFaqQuestion>>>() {
                            });
                    if (question_response.status) {
                        if (question_response.data != null) {
                            return question_response.data;
                        } else {
                            throw new ServerDataException(question_response.message);
                        }
                    } else {
                        throw new ServerDataException(question_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * A successful status returns data even when it is null. Callers must handle null as well as
     * an empty list.
     */
    public List<ClubMovility> getMovility(String member_code) throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverActionGetMovilityFields, idClub, wsUserID, member_code,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubMovility>> movilitys_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubMovility>>>() {
                            });
                    if (movilitys_response.status) {
                        return movilitys_response.data;
                    } else {
                        throw new ServerDataException(movilitys_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns only the first configuration in the list. A failed status or a null or empty list
     * throws ServerDataException.
     */
    public ClubAcknowledgeConfig getAcknowledge(String id_member)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverGetAknowledge, idClub, wsUserID, id_member,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeConfig>> acknowledgeconfig = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubAcknowledgeConfig>>>() {
                            });
                    if (acknowledgeconfig.status && acknowledgeconfig.data != null
                            && acknowledgeconfig.data.size() > 0) {
                        return acknowledgeconfig.data.get(0);
                    } else {
                        throw new ServerDataException(acknowledgeconfig.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * idConfig goes through getServerMemberAknowledgeAction, the only call in this class that
     * carries a configuration id. An empty list is returned, and a failed status or null data
     * throws.
     */
    public List<ClubAcknowledgeCategory> getAcknowledgeCategories(String idUser, String idConfig)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberAknowledgeAction(serverGetCategoryAknowledge, idClub, wsUserID, idUser,
                        idConfig, "42", serverDeviceValue, strUserType,
                        tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeCategory>> category_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubAcknowledgeCategory>>>() {
                            });
                    if (category_response.status) {
                        if (category_response.data != null) {
                            return category_response.data;
                        } else {
                            throw new ServerDataException(category_response.message);
                        }
                    } else {
                        throw new ServerDataException(category_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * An empty list is returned. A failed status or null data throws ServerDataException with the
     * server's message.
     */
    public List<ClubAcknowledgeGroup> getAcknowledgeGroups(String idUser)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverGetAknowledgeGroup, idClub, wsUserID, idUser,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeGroup>> acknowledgeGroup = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubAcknowledgeGroup>>>() {
                            });
                    if (acknowledgeGroup.status) {
                        if (acknowledgeGroup.data != null) {
                            return acknowledgeGroup.data;
                        } else {
                            throw new ServerDataException(acknowledgeGroup.message);
                        }
                    } else {
                        throw new ServerDataException(acknowledgeGroup.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Same contract as getAcknowledgeGroups: an empty list is returned, and a failed status or
     * null data throws.
     */
    public List<ClubAcknowledgeHistory> getAcknowledgeHistory(String idUser)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getServerMemberUserAction(serverActionAcknowledgeHistory, idClub, wsUserID, idUser,
                        "42", serverDeviceValue, strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubAcknowledgeHistory>> acknowledgeHistory = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubAcknowledgeHistory>>>() {
                            });
                    if (acknowledgeHistory.status) {
                        if (acknowledgeHistory.data != null) {
                            return acknowledgeHistory.data;
                        } else {
                            throw new ServerDataException(acknowledgeHistory.message);
                        }
                    } else {
                        throw new ServerDataException(acknowledgeHistory.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Two club ids are sent. idClubParam is the current club from ClubContext, and idClub is the
     * caller's argument. A successful status returns data even when it is null.
     */
    public List<ClubResTurnType> getReservationsTurn(String idClub, String dateReservation, String indObject)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClubParam = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                // The current club id comes before wsUserID, and the caller's idClub follows it.
                // Keep this order when changing the call.
                strJson = proxy.getServerDateReservationValidateAction(serverActionGetReservationsTurnTypes,
                        idClubParam, wsUserID, idClub, dateReservation, indObject,
                        "42", serverDeviceValue, strUserType, tkn);
                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ClubResTurnType>> ReservationsTurnResponse = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ClubResTurnType>>>() {
                            });
                    if (ReservationsTurnResponse.status) {
                        return ReservationsTurnResponse.data;
                    } else {
                        throw new ServerDataException(ReservationsTurnResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Método que tramita la petición al servicio para obtener diagnosticos del Club
     **/

    public void getDiagnosicHistory(String updateOnly)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext == null) {
            return;
        }

        ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
        ClubContext club_ctx = clubApp.getContext();
        try {
            String tkn = TokenHelper.getToken(this);
            String idClub = club_ctx.getCurrentIdClub();
            String wsUserID = club_ctx.getKeyParamWSUserId();
            String strUserType = club_ctx.getUserType();

            // updateOnly goes in the member-id slot of getServerMemberUserAction. The result is
            // stored through club_ctx.writeDiagnosic instead of being returned.
            strJson = proxy.getServerMemberUserAction(serverActionGetDiagnosicHistory, idClub, wsUserID, updateOnly,
                    "42", serverDeviceValue, strUserType, tkn);

            // TextUtils.isEmpty treats null as empty, so a null body is also skipped. Malformed
            // JSON is swallowed by the empty handler below, so nothing is written and nothing is
            // thrown.
            if (!TextUtils.isEmpty(strJson) && mMapper != null) {
                ClubServerResponse<List<ClubHistoryDiagnosic>> diagnoses = mMapper.readValue(strJson,
                        new TypeReference<ClubServerResponse<List<ClubHistoryDiagnosic>>>() {
                        });
                // This method has no ServerDataException handler. Both throws below reach the
                // generic Exception handler and leave the method as TimeOutException.
                if (!diagnoses.status) {
                    throw new ServerDataException(diagnoses.message);
                } else if (diagnoses.data != null) {
                    club_ctx.writeDiagnosic(diagnoses.data);
                } else {
                    // Status was true here, so the message comes from serverErrorData rather than
                    // the server response.
                    throw new ServerDataException(serverErrorData);
                }
            }
        } catch (JsonProcessingException e) {

        } catch (IOException e) {
            throw e;
        } catch (Exception err) {
            throw new TimeOutException();
        }
    }

    /**
     * Returns the first configuration from the list. An empty body, a null mapper or malformed
     * JSON returns null.
     */
    public PayPaGoConfig getPGConfig() throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext == null) {
            return null;
        }

        ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
        ClubContext club_ctx = clubApp.getContext();
        try {
            String tkn = TokenHelper.getToken(this);
            String idClub = club_ctx.getCurrentIdClub();
            String strUserType = club_ctx.getUserType();

            strJson = proxy.getServerAction(serverActionGetPaGoConfig, idClub,
                    "42", serverDeviceValue, strUserType, tkn);

            if (!TextUtils.isEmpty(strJson) && mMapper != null) {
                ClubServerResponse<List<PayPaGoConfig>> config = mMapper.readValue(strJson,
                        new TypeReference<ClubServerResponse<List<PayPaGoConfig>>>() {
                        });
                // This method has no ServerDataException handler either. A failed status or
                // missing data reaches the generic handler and leaves as TimeOutException.
                if (!config.status) {
                    throw new ServerDataException(config.message);
                } else if (config.data != null
                        && config.data.size() != 0) {
                    return config.data.get(0);
                } else {
                    throw new ServerDataException(serverErrorData);
                }
            }
        } catch (JsonProcessingException e) {
        } catch (IOException e) {
            throw e;
        } catch (Exception err) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * This ignores status. Any response with a non-empty data list returns its first element.
     * Everything else, including a failed status, returns null. ServerDataException is never
     * thrown.
     */
    public PasalapaginaInfo getPasalapaginaIngo(String tokenMember) throws IOException, TimeOutException {
        String strJson;

        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();

            try {
                String tkn = TokenHelper.getToken(this);
                String idClub = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();

                strJson = proxy.getServerMemberUserAction(serverActionGetPasalapaginaInfo, idClub, wsUserID,
                        tokenMember, "42", serverDeviceValue,
                        strUserType, tkn);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<PasalapaginaInfo>> pasalapaginainfoTemp = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<PasalapaginaInfo>>>() {
                            });

                    if (pasalapaginainfoTemp.data != null
                            && (pasalapaginainfoTemp.data.size() > 0)) {
                        return pasalapaginainfoTemp.data.get(0);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    public List<ServiceCharacteristics> getCharacteristicsServiceReservation(String idClub, String idService,
                                                                             String idDate, String hour)
            throws IOException, TimeOutException, ServerDataException {
        String strJson;
        if (gContext != null) {
            ClubApplication clubApp = (ClubApplication) gContext.getApplicationContext();
            ClubContext club_ctx = clubApp.getContext();
            try {
                String idClubParam = club_ctx.getCurrentIdClub();
                String wsUserID = club_ctx.getKeyParamWSUserId();
                String strUserType = club_ctx.getUserType();
                String tkn = TokenHelper.getToken(this);

                strJson = proxy.getHourElementAction(servergetActionServicesReservation, idClubParam, idClub, idService,
                        idDate, "42", serverDeviceValue, strUserType, tkn,
                        wsUserID, hour);

                if (strJson != null && !TextUtils.isEmpty(strJson) && mMapper != null) {
                    ClubServerResponse<List<ServiceCharacteristics>> characteristics_response = mMapper.readValue(strJson,
                            new TypeReference<ClubServerResponse<List<ServiceCharacteristics>>>() {
                            });
                    if (characteristics_response.status) {
                        if (characteristics_response.data != null) {
                            return characteristics_response.data;
                        } else {
                            // Both error paths prefix the server message with serverErrorResponse
                            // and a space.
                            throw new ServerDataException(serverErrorResponse + " " + characteristics_response.message);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + characteristics_response.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e) {
                throw e;
            } catch (Exception err) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This is an inner, non-static class. Outside an instance method it must be created through an
     * instance, as client.new ServerDataException(msg).
     */
    public class ServerDataException extends Exception {
        public ServerDataException(String msg) {
            super(msg);
        }
    }

    /**
     * This carries no message or cause. It is thrown for any unexpected exception, not only
     * timeouts.
     */
    public class TimeOutException extends Exception {
    }
}
