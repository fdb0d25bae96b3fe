/*
 * Shows a club's news list, split by server-defined sections, with like toggling and a detail
 * screen. newInstance packs the options into arguments, and onCreate reads them and starts a
 * chain. getConfig then getSections run in the background, showAppSections runs on the UI thread
 * and calls getNews, and setListAdapter fills the list. Every step shares fragment fields: the
 * config flags, the section list, the selected section and the news list the adapter draws. The
 * detail screen gets its data through the NewModuleContext singleton, and onActivityResult redraws
 * the rows on return.
 */
package clubs.zerotwo.com.miclubapp.fragments.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.activities.ClubNewsDetailActivity_;
import clubs.zerotwo.com.miclubapp.adapters.recyclerAdapter.RecyclerFilterAdapter;
import clubs.zerotwo.com.miclubapp.adapters.recyclerAdapter.holders.ClubNewsListHolder;
import clubs.zerotwo.com.miclubapp.net.ClubServiceClient;
import clubs.zerotwo.com.miclubapp.view.SectionScrollButtonClickListener;
import clubs.zerotwo.com.miclubapp.view.SectionScrollView;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNews;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.news.NewModuleContext;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubSec;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmoduleInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@EFragment(R.layout.fragment_club_news)
public class ClubNewsFragment extends ClubBaseFragment implements SectionScrollButtonClickListener {

    /**
     * Server sections with the user's own section inserted at index 0; onSectionButtonClicked uses
     * the scroll button id as an index into this list.
     */
    List<ClubSection> sections;
    @ViewById
    RelativeLayout parentLayout;
    @ViewById
    View mServiceProgressView;
    /**
     * Built over the news field; cleanAddList clears and refills that same list object instead of
     * assigning a new one.
     */
    RecyclerFilterAdapter<ClubNews, ClubNewsListHolder> mAdapter;
    @ViewById
    RecyclerView listView;
    String typeImage;
    String actionSection;
    /**
     * Picks which of the three config variants applies: "getnoticias", "getnoticias2" or
     * "getnoticias3".
     */
    String actionGetNews;
    @ViewById
    SectionScrollView sectionScrollView;
    ClubNewsConfig newsConfig;
    List<ClubNews> news;
    ClubMember member;
    @Bean
    ClubServiceClient service;
    /**
     * Deep-link flag, set from the arguments and cleared once the requested item has been opened.
     */
    private boolean showDetail;
    private String idSection;
    private String idElement;
    private ClubSection sectionSelected;

    private boolean showLike;
    private boolean showComments;

    private String pathLike;
    private String pathUnlike;
    private String pathComments;
    private String actionLike;
    /**
     * Request code that lets onActivityResult recognise the return from the detail screen.
     */
    private final static int SHOW_DETAIL_NEW = 17779;
    /**
     * When present, the section scroll is hidden, section clicks are ignored and the news are
     * limited to its secNews sections.
     */
    ClubSubmoduleInfo submoduleInfo;

    @Override
    protected void init() {
        super.init();
        // Hands the injected views to the base-class fields before the adapter is built.
        parentClubLayout = parentLayout;
        mProgressView = mServiceProgressView;
        setupClubInfo();
        setupAdapter();
    }

    private void setupAdapter() {
        news = new ArrayList<>();
        mAdapter = new RecyclerFilterAdapter<ClubNews, ClubNewsListHolder>(news, R.layout.item_cell_news_collapsed, ClubNewsListHolder.class) {
            @Override
            protected void populateViewHolder(ClubNewsListHolder viewHolder, final ClubNews model, final int position) {
                // The config fields are read each time a row binds, so a notifyDataSetChanged
                // after setupConfigTypes redraws rows with the new image type and icons.
                viewHolder.setData(colorClub, model, typeImage, showLike, showComments, pathLike, pathUnlike, pathComments, new ClubNewsListHolder.OnItemListener() {
                    @Override
                    public void onSelectNews(ClubNews model) {
                        if (model != null) {
                            // The analytics section name stays empty when no section is selected
                            // or it has no name.
                            String section = "";
                            if (sectionSelected != null && !TextUtils.isEmpty(sectionSelected.name))
                                section = sectionSelected.name;
                            setAnalyticsViewItem(model.idNews, model.title, section, "news", "select_content");
                            // The full fragment list goes along with the tapped position, so the
                            // detail screen opens at the same index.
                            setIntentNews(position, ClubNewsFragment.this.news);
                        }
                    }

                    @Override
                    public void onLikeUnlikeNews(ClubNews model) {
                        if (model != null) {
                            ClubNewsFragment.this.setActionLike(model, position);
                        }
                    }
                });
            }
        };
        listView.setAdapter(mAdapter);
    }

    /**
     * List, config and module go through the NewModuleContext singleton and only the index travels
     * in the intent, so the singleton must be filled before the activity starts.
     */
    private void setIntentNews(final int position, final List<ClubNews> news) {
        Intent intent = new Intent(getActivity(), ClubNewsDetailActivity_.class);
        NewModuleContext.getInstance().setNewsList(news);
        NewModuleContext.getInstance().setNewsConfig(newsConfig);
        NewModuleContext.getInstance().setModuleSelected(actionGetNews);
        intent.putExtra("NEW_DETAIL_PARAM_INDEX", position);
        startActivityForResult(intent, SHOW_DETAIL_NEW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rows are redrawn whatever the resultCode.
        if (requestCode == SHOW_DETAIL_NEW) {
            if (mAdapter != null) mAdapter.notifyDataSetChanged();
        }
    }

    @Background
    public void getConfig() {
        // Skips the whole chain when the fragment is no longer attached.
        if (getActivity() == null || !isAdded()) return;
        member = mContext.getMemberInfo(null);

        showProgressDialog(true);
        // On a caught failure newsConfig keeps its previous value, and sections still load with
        // whatever setupConfigTypes derives.
        try {
            newsConfig = service.getConfigNews(getActivity(), member.idMember);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException
                | ClubServiceClient.TimeOutException
                | ClubServiceClient.ServerDataException e) {
        }
        // Config types must be set before getSections, which reads newsConfig for the user section
        // title and leads on to getNews.
        setupConfigTypes();
        getSections();
    }

    /**
     * Everything is reset to defaults first, so a missing config or an unmatched action leaves
     * "Expandida", no like or comment icons, empty paths and an empty actionLike, which makes
     * setActionLike return early. Example: "getnoticias2" with imageType2 empty keeps "Expandida",
     * takes showLike from allowLikeNews2 and sets actionLike to "setlikenoticias2".
     */
    private void setupConfigTypes() {
        typeImage = "Expandida";
        showLike = false;
        showComments = false;
        pathLike = "";
        pathUnlike = "";
        pathComments = "";
        actionLike = "";
        if (newsConfig != null) {
            if (actionGetNews.equals("getnoticias")) {

                if (!TextUtils.isEmpty(newsConfig.imageType)) {
                    typeImage = newsConfig.imageType;
                }
                showLike = newsConfig.allowAction(newsConfig.allowLikeNews);
                showComments = newsConfig.allowAction(newsConfig.allowIconCommentsNews);
                actionLike = "setlikenoticias";
            }
            if (actionGetNews.equals("getnoticias2")) {
                if (!TextUtils.isEmpty(newsConfig.imageType2)) {
                    typeImage = newsConfig.imageType2;
                }
                showLike = newsConfig.allowAction(newsConfig.allowLikeNews2);
                showComments = newsConfig.allowAction(newsConfig.allowIconCommentsNews2);
                actionLike = "setlikenoticias2";
            }
            if (actionGetNews.equals("getnoticias3")) {
                if (!TextUtils.isEmpty(newsConfig.imageType3)) {
                    typeImage = newsConfig.imageType3;
                }
                showLike = newsConfig.allowAction(newsConfig.allowLikeNews3);
                showComments = newsConfig.allowAction(newsConfig.allowIconCommentsNews3);
                actionLike = "setlikenoticias3";
            }
            // The icon paths are shared by all three variants.
            if (!TextUtils.isEmpty(newsConfig.likeImage)) {
                pathLike = newsConfig.likeImage;
            }
            if (!TextUtils.isEmpty(newsConfig.unlikeImage)) {
                pathUnlike = newsConfig.unlikeImage;
            }
            if (!TextUtils.isEmpty(newsConfig.commentsImage)) {
                pathComments = newsConfig.commentsImage;
            }
        }
    }

    @Background
    public void getSections() {
        if (getActivity() == null || !isAdded()) return;
        // Cleared first, so findSectionById returns null until this fetch succeeds.
        sections = null;
        showProgressDialog(true);
        try {
            sections = service.getSectionContent(getActivity(), actionSection, member.idMember);
            // A null response stops the chain here: getNews is not called and the list keeps its
            // old content.
            if (sections == null) {
                showDialogResponse(getString(R.string.server_not_found));
            } else {
                // The title of the user section defaults to a string resource, and a non-empty
                // myNews field of the matching variant replaces it.
                String myNew = getString(R.string.section_content_mynews);
                if (newsConfig != null) {
                    if (actionGetNews.equals("getnoticias") && !TextUtils.isEmpty(newsConfig.myNews)) {
                        myNew = newsConfig.myNews;
                    }
                    if (actionGetNews.equals("getnoticias2") && !TextUtils.isEmpty(newsConfig.myNews2)) {
                        myNew = newsConfig.myNews2;
                    }
                    if (actionGetNews.equals("getnoticias3") && !TextUtils.isEmpty(newsConfig.myNews3)) {
                        myNew = newsConfig.myNews3;
                    }
                }
                // The user's own news section always comes first
                sections.add(0, new ClubSection("SECTION_USER_ID", myNew, null));
                // Moves to the UI thread to build the section buttons, and getNews is started from
                // there.
                showAppSections();
            }
        } catch (IOException e) {
            showDialogResponse(getString(R.string.server_not_found));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (ClubServiceClient.TimeOutException e) {
            showDialogResponse(getString(R.string.conection_error));
        } catch (ClubServiceClient.ServerDataException e) {
            showDialogResponse(e.getMessage());
        }
    }

    @Background
    public void getNews() {
        showProgressDialog(true);
        List<ClubNews> newsLocal = null;
        try {
            // Filters by the selected section's id, or asks for all news when no section id is
            // set.
            if (sectionSelected != null && !TextUtils.isEmpty(sectionSelected.id)) {
                newsLocal = service.getNews(actionGetNews, member.idMember, sectionSelected.id);
            } else {
                newsLocal = service.getNews(actionGetNews, member.idMember, null);
            }
            // Tags are applied before the null check because setTagNewsUser ignores a null list.
            setTagNewsUser(newsLocal);
            if (newsLocal == null) {
                showDialogResponse(getString(R.string.server_not_found));
            }
        } catch (IOException e) {
            showDialogResponse(getString(R.string.server_not_found));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (ClubServiceClient.TimeOutException e) {
            showDialogResponse(getString(R.string.server_error_response));
        } catch (ClubServiceClient.ServerDataException e) {
            showDialogResponse(e.getMessage());
        }
        // Reached after every caught failure as well, so a null result empties the list and hides
        // the progress view.
        setListAdapter(newsLocal);
    }

    /**
     * Sets each item's tagName to the name of its section; items with an empty idSection or an
     * unknown section keep their current tag.
     */
    private void setTagNewsUser(List<ClubNews> newsLocal) {
        if (newsLocal != null) {
            for (ClubNews news : newsLocal) {
                if (!TextUtils.isEmpty(news.idSection)) {
                    ClubSection item = findSectionById(news.idSection);
                    if (item != null) news.tagName = item.name;
                }
            }
        }
    }

    private void showSectionScroll() {
        if (sectionScrollView != null) {
            sectionScrollView.setVisibility(submoduleInfo == null ? View.VISIBLE : View.GONE);
        }
    }

    @UiThread
    public void setListAdapter(List<ClubNews> newsLocal) {
        showProgressDialog(false);
        showSectionScroll();
        // Deep-link mode runs once. If the requested item is in the response, the detail screen
        // opens at its index and the flag is cleared. The list is filled on this pass too, so it
        // shows the news back from the detail screen.
        if (showDetail && findNewById(idElement, newsLocal) != null) {
            showDetail = false;
            // The detail screen receives the unfiltered response and an index into it, not the
            // submodule-filtered list.
            setIntentNews(findNewPositionById(idElement, newsLocal), newsLocal);
        }
        // Output is ordered by the submodule sections, then by response order within each.
        // Example: secNews [B, A] and news [a1(A), b1(B), a2(A)] give [b1, a1, a2]; an item
        // matching two entries is added twice.
        if (submoduleInfo != null && submoduleInfo.secNews != null && newsLocal != null) {
            List<ClubNews> newsModule = new ArrayList<>();
            for (ClubSubSec section : submoduleInfo.secNews) {
                for (ClubNews itemNews : newsLocal) {
                    if (itemNews.idSection.equals(section.idNewSection)) {
                        newsModule.add(itemNews);
                    }
                }
            }
            cleanAddList(newsModule);
        } else {
            cleanAddList(newsLocal);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A null input empties the displayed list.
     */
    private void cleanAddList(List<ClubNews> newsLocal) {
        if (news != null) {
            news.clear();
            if (newsLocal != null) {
                news.addAll(newsLocal);
            }
        }
    }

    @UiThread
    public void setLikeLogic(ClubNews news, int position) {
        try {
            // hasMakeLike is read again after showLike flips, so the count moves according to the
            // new state; a null likesCount is left as is.
            news.showLike = news.hasMakeLike() ? "N" : "S";
            if (news.likesCount != null) {
                news.likesCount = news.hasMakeLike() ? news.likesCount + 1 : news.likesCount - 1;
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Local like state changes only when the server reports a true status, and then through
     * setLikeLogic on the UI thread.
     */
    @Background
    public void setActionLike(ClubNews model, int position) {
        MultiValueMap<String, String> parameters;
        if (member == null) return;
        if (TextUtils.isEmpty(actionLike)) return;
        showProgressDialog(true);
        try {
            parameters = new LinkedMultiValueMap<String, String>();
            parameters.add("action", actionLike);
            parameters.add(mContext.getKeyParamWSUserId(), member.idMember);
            parameters.add("IDNoticia", model.idNews);
            // Sends "N" when the item already counts as liked and "S" otherwise, the same flip
            // setLikeLogic applies locally.
            parameters.add("HacerLike", model.hasMakeLike() ? "N" : "S");
            if (service.sendPostAction(getActivity(), parameters).status) {
                setLikeLogic(model, position);
            }
        } catch (IOException | ClubServiceClient.TimeOutException e) {
            showDialogResponse(getString(R.string.conection_error));
        } catch (ClubServiceClient.ServerDataException e) {
            showDialogResponse(e.getMessage());
        }
        showProgressDialog(false);
    }

    /**
     * Returns 0 when nothing matches; setListAdapter only calls it after findNewById has found the
     * item, so that fallback is not hit there.
     */
    private int findNewPositionById(String idElement, List<ClubNews> newsLocal) {
        if (newsLocal == null || newsLocal.size() == 0 || TextUtils.isEmpty(idElement))
            return 0;
        for (int i = 0; i < newsLocal.size(); i++) {
            if (newsLocal.get(i).idNews.equals(idElement)) return i;
        }
        return 0;
    }

    private ClubNews findNewById(String idElement, List<ClubNews> newsLocal) {
        if (newsLocal == null || newsLocal.size() == 0 || TextUtils.isEmpty(idElement))
            return null;
        for (ClubNews item : newsLocal) {
            if (item.idNews.equals(idElement)) return item;
        }
        return null;
    }

    /**
     * Linear search by id; returns null while sections are not loaded.
     */
    public ClubSection findSectionById(String idSection) {
        if (sections == null) return null;
        for (ClubSection section : sections) {
            if (section.id.equals(idSection)) {
                return section;
            }
        }
        return null;
    }

    @UiThread
    public void showAppSections() {
        showProgressDialog(false);
        if (sections != null && sectionScrollView != null) {
            sectionScrollView.inflateScrollView(sections, getActivity(), this);
        }
        showSectionScroll();
        getNews();
    }

    /**
     * Deep-link mode turns on only when both idSection and idElement are non-empty. Example:
     * idSection "5" with an empty idElement gives showDetail false and stores neither. A null map
     * is treated as empty, so every string argument is null.
     */
    public static ClubNewsFragment_ newInstance(HashMap<String, Object> hashMap) {
        ClubNewsFragment_ fragment = new ClubNewsFragment_();
        boolean showDetail = false;
        String idSection = null;
        String idElement = null;
        if (hashMap == null) hashMap = new HashMap<>();
        Bundle args = new Bundle();
        args.putString("actionSection", (String) hashMap.get("actionSection"));
        args.putString("actionGetNews", (String) hashMap.get("actionGetNews"));
        args.putParcelable("submodule", (ClubSubmoduleInfo) hashMap.get("submodule"));
        idSection = (String) hashMap.get("idSection");
        idElement = (String) hashMap.get("idElement");
        if (!TextUtils.isEmpty(idSection) && !TextUtils.isEmpty(idElement)) {
            showDetail = true;
            args.putString("idSection", idSection);
            args.putString("idElement", idElement);
        }
        args.putBoolean("showDetail", showDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            actionGetNews = getArguments().getString("actionGetNews");
            actionSection = getArguments().getString("actionSection");
            // With no arguments nothing loads, since the chain is started only inside this block.
            showDetail = getArguments().getBoolean("showDetail");
            submoduleInfo = getArguments().getParcelable("submodule");
            if (showDetail) {
                idSection = getArguments().getString("idSection");
                idElement = getArguments().getString("idElement");
                // A section built from idSection becomes the selection, so the first getNews asks
                // only for that section.
                sectionSelected = new ClubSection(idSection);
            }
            member = mContext.getMemberInfo(null);
            getUISections();
        }
    }

    public void getUISections() {
        getConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSectionButtonClicked(int id) {
        // In submodule mode the scroll is hidden and clicks are ignored; otherwise the id indexes
        // sections and reloads the news for that section.
        if (submoduleInfo != null) return;
        sectionSelected = sections.get(id);
        getNews();
    }
}
