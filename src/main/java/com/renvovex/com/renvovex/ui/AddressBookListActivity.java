/*
 * Lists the phone's contacts that have a phone number and lets the user pick one, with what
 * happens next set by the intentType extra. A worker thread reads the contacts provider once
 * READ_CONTACTS is granted and fills addBookList. The UI thread then sorts it with
 * PinyinComparator and hands it to the adapter. The letter side bar jumps to the first contact
 * under a letter, SearchBean events filter by name or phone, and pull-to-refresh restores the full
 * list. A tap either returns the contact to the caller, opens a staff form, or looks the phone up
 * on the server, whose JSON reply reaches mHandler and opens a supplier screen.
 */
package com.renvovex.com.renvovex.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bradelor.com.renvovex.R;

import com.renvovex.com.renvovex.adapter.AddBookBean;
import com.renvovex.com.renvovex.adapter.AddressBookAdapter;
import com.renvovex.com.renvovex.azinterface.OnMaterialClickListener;
import com.renvovex.com.renvovex.bean.MtrlConsSuppBean;
import com.renvovex.com.renvovex.bean.SearchBean;
import com.renvovex.com.renvovex.dialog.PermissionDialog;
import com.renvovex.com.renvovex.fragment.SearchFragment;
import com.renvovex.com.renvovex.setting.AZhuBaseActivity;
import com.renvovex.com.renvovex.util.DialogUtil;
import com.renvovex.com.renvovex.util.GsonUtils;
import com.renvovex.com.renvovex.util.PinyinComparator;
import com.renvovex.com.renvovex.widgets.AZHttpClient;
import com.renvovex.com.renvovex.widgets.SideBarMenu;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description 手机通讯录
 */
public class AddressBookListActivity extends AZhuBaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    private RelativeLayout rl_back;
    private TextView tv_title;
    private TextView tv_botaz;
    private RecyclerView recycler_view;
    private SideBarMenu sideBarMenu;
    private LinearLayoutManager layoutManager;
    private TextView tv_tips;
    private PinyinComparator pinyinComparator;
    /**
     * Full contact list; filled on the worker thread in loadContacts, then sorted in place on the
     * UI thread. The side bar search and the refresh both read from it.
     */
    private List<AddBookBean.AddBook> addBookList = new ArrayList<>();
    private AddressBookAdapter adapter;
    /**
     * Set with mIndex by scrollToPosition when the target row lies below the visible range, so
     * onScrolled can finish the jump on the next scroll callback.
     */
    private boolean move;
    private int mIndex;
    private View view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View notch_view;
    private LinearLayout ll_nodatas;
    private SearchFragment searchFragment;
    /**
     * Search hits for the current keyword; cleared at the start of every search.
     */
    private List<AddBookBean.AddBook> searchBookList = new ArrayList<>();
    /**
     * Request parameters for addSupplier, reused and cleared before each request.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Bound to the main looper, so the OkHttp callback thread can hand over the response and the
     * UI work runs on the main thread.
     */
    private Handler mHandler;
    /**
     * Name and phone of the contact last tapped in the default branch; only the entySourceType 3
     * case forwards them.
     */
    private String phone;
    private String name;
    /**
     * Read from the launching intent with default 0: 1 returns the contact, 7 opens
     * AddStaffActivity, -1 returns only the phone, and any other value triggers the server lookup.
     */
    private int intentType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBarColor(0);
        setContentView(R.layout.activity_addressbooklist);
        notch_view = findViewById(R.id.notch_view);
        if (hasNotchScreen(this)) {
            notch_view.setVisibility(View.VISIBLE);
        } else {
            notch_view.setVisibility(View.GONE);
        }
        // Lets search() receive SearchBean events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 1 is posted, by addSupplier's response callback; msg.obj is the raw
                // JSON body.
                if (msg.what == 1) {
                    MtrlConsSuppBean bean = GsonUtils.jsonToBean((String) msg.obj, MtrlConsSuppBean.class);
                    // A reply that does not parse is dropped without any message to the user.
                    if (bean != null) {
                        if (bean.code == 1) {
                            // Types 1 and 2 open the supplier detail screen with the server's
                            // phone. Type 3 opens the add screen with the tapped contact's phone
                            // and name. Any other type does nothing. Both screens use request code
                            // 2, which onActivityResult watches for result 7.
                            switch (bean.data.entySourceType) {
                                case 1:
                                case 2:
                                    Intent intent = new Intent(AddressBookListActivity.this, AddConsSuDetActivity.class);
                                    intent.putExtra("intentType", intentType);
                                    intent.putExtra("entyType", bean.data.entySourceType);
                                    intent.putExtra("phone", bean.data.phone);
                                    intent.putExtra("supplierId", bean.data.id);
                                    intent.putExtra("entpType", bean.data.entpType);
                                    intent.putExtra("entpTypeName", bean.data.entpTypeName);
                                    intent.putExtra("contactName", bean.data.contactName);
                                    intent.putExtra("entpName", bean.data.entpName);
                                    intent.putExtra("businessScope", bean.data.businessScope);
                                    intent.putExtra("taxType", bean.data.taxType);
                                    intent.putExtra("provinceId", bean.data.provinceId);
                                    intent.putExtra("provinceName", bean.data.provinceName);
                                    intent.putExtra("cityName", bean.data.cityName);
                                    intent.putExtra("cityId", bean.data.cityId);
                                    intent.putExtra("address", bean.data.address);
                                    intent.putExtra("bankCard", bean.data.bankCard);
                                    intent.putExtra("openName", bean.data.openName);
                                    intent.putExtra("openBank", bean.data.openBank);
                                    // The cast selects the Serializable overload of putExtra so
                                    // the attachment list can go into the intent.
                                    intent.putExtra("attaches", (Serializable) bean.data.attaches);
                                    intent.putExtra("supplierState", bean.data.supplierState2);
                                    startActivityForResult(intent,2);
                                    break;
                                case 3:
                                    Intent intent3 = new Intent(AddressBookListActivity.this, AddConsSuActivity.class);
                                    intent3.putExtra("intentType", intentType);
                                    // Unlike the detail branch, these come from the tapped
                                    // contact, not from the server data.
                                    intent3.putExtra("phone",phone);
                                    intent3.putExtra("name",name);
                                    intent3.putExtra("supplierId", bean.data.id);
                                    intent3.putExtra("entpType", bean.data.entpType);
                                    intent3.putExtra("entpTypeName", bean.data.entpTypeName);
                                    intent3.putExtra("contactName", bean.data.contactName);
                                    intent3.putExtra("entpName", bean.data.entpName);
                                    intent3.putExtra("businessScope", bean.data.businessScope);
                                    intent3.putExtra("taxType", bean.data.taxType);
                                    intent3.putExtra("provinceId", bean.data.provinceId);
                                    intent3.putExtra("provinceName", bean.data.provinceName);
                                    intent3.putExtra("cityName", bean.data.cityName);
                                    intent3.putExtra("cityId", bean.data.cityId);
                                    intent3.putExtra("address", bean.data.address);
                                    intent3.putExtra("bankCard", bean.data.bankCard);
                                    intent3.putExtra("openName", bean.data.openName);
                                    intent3.putExtra("openBank", bean.data.openBank);
                                    intent3.putExtra("attaches",(Serializable)bean.data.attaches);
                                    intent3.putExtra("supplierState", bean.data.supplierState2);
                                    startActivityForResult(intent3,2);
                                    break;
                            }
                        } else {
                            // Any code other than 1 shows the server's desc text as a toast.
                            DialogUtil.getInstance().makeToast(AddressBookListActivity.this, bean.desc);
                        }
                    }
                }
            }
        };
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(R.id.tv_title);
        tv_botaz = findViewById(R.id.tv_botaz);
        ll_nodatas = findViewById(R.id.ll_nodatas);
        view = findViewById(R.id.view);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        recycler_view = findViewById(R.id.recycler_view);
        tv_tips = findViewById(R.id.tv_tips);
        sideBarMenu = findViewById(R.id.sideBarMenu);
        // The side bar writes the letter under the finger into tv_tips.
        sideBarMenu.setTextView(tv_tips);
        sideBarMenu.setOnMoveListener(new SideBarMenu.OnMoveListener() {
            @Override
            public void onMove(String letter) {
                // The list is sorted, so the first row whose firstLetter equals the letter starts
                // that group. For rows A, A, C, C and letter "C", position is 2. If no row
                // matches, nothing scrolls.
                if (!TextUtils.isEmpty(letter)) {
                    int position = 0;
                    boolean is = false;
                    for (int i = 0; i < addBookList.size(); i++) {
                        if (TextUtils.equals(addBookList.get(i).firstLetter, letter)) {
                            position = i;
                            is = true;
                            break;
                        }
                    }
                    if (is) {
                        scrollToPosition(position);
                    }
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if(layoutManager instanceof LinearLayoutManager){
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Second step of a jump to a row that was below the screen. scrollToPosition
                    // has brought it into view, so n = mIndex - first visible is its child index.
                    // For example, with mIndex 40 and first visible 33, child 7 is scrolled by its
                    // top to sit at the top. move is cleared first so the onScrolled call caused
                    // by scrollBy does not repeat this.
                    if (move) {
                        move = false;
                        int n = mIndex - firstVisibleItemPosition;
                        // Guards against the target not being among the attached children, which
                        // would make getChildAt return null.
                        if (0 <= n && n < recycler_view.getChildCount()) {
                            int top = recycler_view.getChildAt(n).getTop();
                            recycler_view.scrollBy(0, top);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        adapter = new AddressBookAdapter(this, addBookList, R.layout.addbook_item, new OnMaterialClickListener() {
            @Override
            public void OnClick(String name, String phone) {
                // The number is trimmed before it is returned, shown or sent to the server.
                phone = phone.trim();
                switch (intentType) {
                    case 1:
                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("phone", phone);
                        // Result code 6 carries the chosen name and phone back to the caller.
                        setResult(6, intent);
                        finish();
                        break;
                    case 7:
                        Intent intent1 = new Intent(AddressBookListActivity.this,AddStaffActivity.class);
                        intent1.putExtra("name", name);
                        intent1.putExtra("phone", phone);
                        intent1.putExtra("editType", 2);
                        // Request code 7; onActivityResult passes result 6 from this screen on to
                        // the caller.
                        startActivityForResult(intent1,7);
                        break;
                    default:
                        // Stored on the activity because the network reply arrives later and case
                        // 3 of the handler needs them.
                        AddressBookListActivity.this.phone = phone;
                        AddressBookListActivity.this.name = name;
                        addSupplier(phone);
                        break;
                }
            }
        });
        recycler_view.setAdapter(adapter);
        // Taken from the layout; onRefresh calls init on it to reset the search box.
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
    }

    /**
     * MAIN thread mode keeps the adapter and view updates on the UI thread, whichever thread posts
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchBean searchBean) {
        String key = searchBean.keywords;
        searchBookList.clear();
        ll_nodatas.setVisibility(View.GONE);
        // An empty keyword restores the full sorted list and shows the side bar and view again.
        if (TextUtils.isEmpty(key)) {
            adapter.resetData(addBookList);
            sideBarMenu.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            Iterator<AddBookBean.AddBook> iterator = addBookList.iterator();
            while (iterator.hasNext()) {
                AddBookBean.AddBook addBook = iterator.next();
                // Plain case-sensitive substring match on name or number. For example, "138"
                // matches every number that contains those digits.
                if (addBook.name.contains(key) || addBook.phone.contains(key)) {
                    searchBookList.add(addBook);
                }
            }
            // With no hits, only the no-data layout is shown; the adapter keeps whatever list it
            // showed before.
            if (searchBookList.isEmpty()) {
                ll_nodatas.setVisibility(View.VISIBLE);
            } else {
                adapter.resetData(searchBookList);
                sideBarMenu.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setListener() {
        rl_back.setOnClickListener(this);
    }

    @Override
    public void getData() {
        intentType = getIntent().getIntExtra("intentType",0);
        tv_title.setText("手机通讯录");
        //6.0权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog permissionDialog = new PermissionDialog();
                permissionDialog.flag = 4;
                permissionDialog.show(getSupportFragmentManager(), PermissionDialog.class.getName());
            } else {
                // Created before loadContacts because the sort posted back to the UI thread uses
                // it.
                pinyinComparator = new PinyinComparator();
                loadContacts();
            }
        }
    }

    private void addSupplier(String phone){
        // intentType -1 skips the server and returns only the phone, with result code 8.
        if (intentType == -1) {
            Intent intent = new Intent();
            intent.putExtra("phone",phone);
            setResult(8,intent);
            finish();
        } else {
            hashMap.clear();
            hashMap.put("phone", phone);
            // Asynchronous GET with the phone as the only parameter; the reply is handled in
            // onResponse on an OkHttp thread.
            AZHttpClient.getInstance().getAsyncHttp("enterprise/getEntpInfoByPhone", hashMap, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Responses served from the HTTP cache are ignored; only network responses
                    // reach the handler.
                    if (response.cacheResponse() != null){
                        return;
                    }
                    Message message = Message.obtain();
                    message.what = 1;
                    // The body is read here, off the main thread, and the message is delivered 200
                    // ms later.
                    message.obj = response.body().string();
                    mHandler.sendMessageDelayed(message, 200);
                }
            });
        }
    }

    private void loadContacts() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Besides the name and number, it asks for the sort key and the
                    // phonebook_label column, whose value becomes the side bar letter.
                    String[] PHONES_PROJECTION = new String[]{
                            Phone.DISPLAY_NAME, Phone.NUMBER, Phone.SORT_KEY_PRIMARY, "phonebook_label", Photo.PHOTO_ID};
                    ContentResolver resolver = getApplicationContext().getContentResolver();
                    // The provider returns rows ordered by the primary sort key with localized
                    // collation; the list is sorted again with PinyinComparator afterwards.
                    Cursor phoneCursor = resolver.query(Phone.CONTENT_URI, PHONES_PROJECTION, null, null,Phone.SORT_KEY_PRIMARY+" COLLATE LOCALIZED ASC");
                    // A null or empty cursor shows a toast, posted to the UI thread, and leaves
                    // the list empty.
                    if (phoneCursor == null || phoneCursor.getCount() == 0) {
                        // Toasts need a looper, so show it on the UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(),"未获得读取联系人权限 或 未获得联系人数据",Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                    int PHONES_NUMBER_INDEX = phoneCursor.getColumnIndex(Phone.NUMBER);
                    int PHONES_DISPLAY_NAME_INDEX = phoneCursor.getColumnIndex(Phone.DISPLAY_NAME);
                    int PHONES_KEY_INDEX = phoneCursor.getColumnIndex(Phone.SORT_KEY_PRIMARY);
                    int PHONES_LABEL_INDEX = phoneCursor.getColumnIndex("phonebook_label");
                    int PHONES_PHOTO_ID_INDEX = phoneCursor.getColumnIndex(Phone.PHOTO_ID);
                    if (phoneCursor.getCount() > 0) {
                        AddBookBean bean = new AddBookBean();
                        // There is one entry per phone row, so a contact with two numbers appears
                        // twice. Rows with an empty number are skipped.
                        while (phoneCursor.moveToNext()) {
                            String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);
                            if (TextUtils.isEmpty(phoneNumber)) {
                                continue;
                            }
                            long PHOTO_ID = phoneCursor.getLong(PHONES_PHOTO_ID_INDEX);
                            String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);
                            String sortKey = phoneCursor.getString(PHONES_KEY_INDEX);
                            String firstLetter = phoneCursor.getString(PHONES_LABEL_INDEX);
                            // A missing, empty or "#" label is stored as "#", so such contacts
                            // share one side bar group.
                            if (firstLetter == null || firstLetter.equals("#") || firstLetter.equals("")) {
                                firstLetter = "#";
                            }
                            // AddBook is an inner class, so it is created through the AddBookBean
                            // instance made before the loop.
                            AddBookBean.AddBook book = bean.new AddBook(firstLetter,contactName,phoneNumber);
                            addBookList.add(book);
                        }
                    }
                    phoneCursor.close();
                    // The cursor is closed before the sort and adapter refresh run on the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Collections.sort(addBookList, pinyinComparator);
                            adapter.resetData(addBookList);
                        }
                    });
                } catch (Exception e) {
                    // Any failure in the query or the loop is only logged, under tag "xbc".
                    Log.e("xbc", e.getLocalizedMessage());
                }
            }
        }).start();
    }

    private void scrollToPosition(int position) {
        // Positions outside 0 to size - 1 are ignored.
        if (position >= 0 && position <= addBookList.size() - 1) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // A target at or above the first visible row ends up at the top after
            // scrollToPosition.
            if (position <= firstVisibleItemPosition) {
                recycler_view.scrollToPosition(position);
            } else if (position <= lastVisibleItemPosition) {
                int top = recycler_view.getChildAt(position - firstVisibleItemPosition).getTop();
                recycler_view.scrollBy(0, top);
            } else {
                // For a target below the screen, scrollToPosition only brings it into view, so
                // move and mIndex let onScrolled align it to the top.
                recycler_view.scrollToPosition(position);
                mIndex = position;
                move = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if(id == R.id.rl_back){
            finish();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled, and only the first grant result is checked before
        // loading contacts.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pinyinComparator = new PinyinComparator();
                loadContacts();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddStaffActivity's result 6 is passed on without data, and this screen closes.
        if (requestCode == 7 && resultCode == 6) {
            setResult(resultCode);
            finish();
        }
        // A supplier screen's result 7 is passed on with its data, and this screen closes.
        if (requestCode == 2 && resultCode == 7) {
            setResult(resultCode,data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        searchFragment.init();
        adapter.resetData(addBookList);
        sideBarMenu.setVisibility(View.VISIBLE);
        view.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
