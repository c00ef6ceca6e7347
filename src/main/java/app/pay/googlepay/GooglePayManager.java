package app.pay.googlepay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prirara.ai.artific.module.gpay.bean.ProductIdBean;
import com.prirara.ai.artific.module.vip.VipActivity;
import com.prirara.ai.artific.respository.server.bean.input.InCheckOrderParam;
import com.prirara.ai.artific.respository.server.bean.input.InCreateOrderParam;
import com.prirara.ai.artific.respository.server.bean.input.InGetCanUsePmParam;
import com.prirara.ai.artific.respository.server.bean.input.InSkuByNameParam;
import com.prirara.ai.artific.respository.server.bean.input.InVerifyPurParam;
import com.prirara.ai.artific.respository.server.bean.output.CheckOrderData;
import com.prirara.ai.artific.respository.server.bean.output.DataResponse;
import com.prirara.ai.artific.respository.server.bean.output.InAppCanUseData;
import com.prirara.ai.artific.respository.server.bean.output.OrderDetailData;
import com.prirara.ai.artific.respository.server.bean.output.VerifyPurchaseData;

import common.util.AppContextProvider;
import app.lib.common.log.AppLogger;
import common.util.PreferenceStore;
import app.ads.AdIdProvider;
import app.config.EventType;
import app.countdown.RetentionDialogs;
import app.media.UserInfoSync;
import app.remote.manager.OrderManager;
import app.remote.manager.ProductInfoManager;
import app.remote.manager.ResultCallback;
import app.report.live.UserInfoLiveData;
import app.ui.event.BusEvent;
import app.util.ChannelUtils;
import app.vip.live.CounterLiveData;
import app.vip.live.ProductListLiveData;
import app.vip.live.PurchaseProductLiveData;
import analytics.report.ReportEvents;
import analytics.report.ReportManager;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages Google Play billing operations, subscription handling, and purchase lifecycle management.
 * Handles product queries, purchase verification, order management, and billing flow coordination.
 */
public class GooglePayManager {
    private static final String TAG = "TAG_GooglePayManager";
    private static final String gadIdKey = "KEY_GADID_NAME";
    public static int TYPE_IN_APP = 1;
    public static int TYPE_SUBS = 2;
    public static String reportSuffix = "";
    private static long retryCount = 0L;
    private static AtomicBoolean billingReady = new AtomicBoolean(false);
    private static BillingClient billingClient;
    private static Purchase pendingPurchase;
    private static PurchasesUpdatedListener purchasesListener;
    private static ProductDetails currentProductDetails;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Map<Integer, String> errorMessages = new HashMap<>();

    static {
        errorMessages.put(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "SERVICE_TIMEOUT");
        errorMessages.put(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED, "FEATURE_NOT_SUPPORTED");
        errorMessages.put(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "SERVICE_DISCONNECTED");
        errorMessages.put(BillingClient.BillingResponseCode.USER_CANCELED, "USER_CANCELED");
        errorMessages.put(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, "SERVICE_UNAVAILABLE");
        errorMessages.put(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "BILLING_UNAVAILABLE");
        errorMessages.put(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "ITEM_UNAVAILABLE");
        errorMessages.put(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "DEVELOPER_ERROR");
        errorMessages.put(BillingClient.BillingResponseCode.ERROR, "UNKNOWN_ERROR");
        errorMessages.put(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED, "ITEM_ALREADY_OWNED");
        errorMessages.put(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "ITEM_NOT_OWNED");
        errorMessages.put(BillingClient.BillingResponseCode.NETWORK_ERROR, "NETWORK_ERROR");
    }

    /**
     * Fetches product IDs from the server and updates the product list.
     * This method retrieves the latest product information and prepares the billing environment.
     */
    public static void fetchProductIds() {
        AppLogger.log(TAG, "getProductIdList start ");
        ProductInfoManager.getGpSkuIdList(new ResultCallback<DataResponse<List<ProductIdBean>>>() {
            @Override
            public void onSuccess(DataResponse<List<ProductIdBean>> response) {
                if (response == null || response.data == null || response.data.isEmpty()) {
                    return;
                }
                PurchaseProductLiveData.getInstance().setProducts(response.data);
                // Query products only if billing service is ready
                if (GooglePayManager.isBillingReady()) {
                    GooglePayManager.queryAllProducts();
                }
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });

        // Load discount products for non-VIP users
        if (!UserInfoLiveData.getInstance().isVip()) {
            queryDiscountProducts();
        }
    }

    /**
     * Handles the scenario when a product is already owned by the user.
     * Queries Google Play to verify ownership and processes the purchase status.
     */
    private static void queryCurrentProductOwnership() {
        AppLogger.log(TAG, "handleAlreadyOwnProduct");
        if (currentProductDetails == null) {
            return;
        }

        // Query purchases from Google Play to check ownership status
        if (!isBillingReady()) {
            startBillingSetup();
            return;
        }
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(currentProductDetails.getProductType())
                .build();
        billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                onAlreadyOwnedResult(billingResult, list);
            }
        });

    }

    /**
     * Processes the list of purchases, reports the purchase and checks each purchase with the backend.
     * Subscription purchases are acknowledged, other purchases are consumed.
     *
     * @param purchases The list of available purchases to process
     */
    private static void processPurchases(List<Purchase> purchases) {
        // Return early if no purchases are available
        if (purchases == null || purchases.isEmpty()) {
            return;
        }

        // Check if billing service is ready before proceeding
        if (!isBillingReady()) {
            startBillingSetup();
            return;
        }

        if (purchases.get(0).getProducts() != null && purchases.get(0).getProducts().size() > 0) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventVipSucc.withExtraParam(reportSuffix).withExtraParam(purchases.get(0).getProducts().get(0)));
            onProductPurchased(purchases.get(0).getProducts().get(0));
        }

        // Process each purchase in the list
        for (Purchase purchase : purchases) {
            // Skip purchases that are already acknowledged or not in 'purchased' state
            if (purchase.isAcknowledged() || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }

            // Subscription products are checked with the backend and acknowledged
            if (isKnownProduct(purchase)) {
                checkOrderAndRecord(purchase);
            } else {
                // Other products are checked with the backend and consumed
                checkOrderPurchase(purchase);
            }
        }
    }


    /**
     * Initiates the billing connection to Google Play services.
     * This method is a wrapper for startBillingConnection().
     */
    public static void connectBilling() {
        startBillingConnection();
    }

    /**
     * Establishes connection to Google Play billing service.
     * Sets up purchase listeners and initializes the billing client.
     * Handles connection state changes and automatic reconnection attempts.
     */
    public static void startBillingConnection() {
        if (purchasesListener == null) {
            // Initialize purchase update listener
            purchasesListener = new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        handlePurchaseList(purchases);
                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        // Handle already owned products
                        if (getCurrentProductDetails() == null) return;
                        handleOwnedProduct();
                    }
                    AppLogger.log(TAG, "onPurchasesUpdated == " + billingResult.getDebugMessage());
                }
            };
        }

        if (billingClient == null) {
            // Create new billing client instance
            billingClient = BillingClient.newBuilder(AppContextProvider.getContext())
                    .setListener(purchasesListener)
                    .enablePendingPurchases()
                    .build();
        }

        if (isBillingReady()) return;

        // Start billing service connection
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                AppLogger.log(TAG, "onBillingSetupFinished");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Successfully connected to billing service
                    setRetryCount(0);
                    getBillingReadyFlag().set(true);
                    AppLogger.log(TAG, "onBillingSetupFinished ok");
                    if (PurchaseProductLiveData.getInstance().getPurchaseState() > 0) {
                        queryAllProducts();
                    }
                    // Check existing purchases
                    refreshPurchases();
                    ReportManager.reportWithStartupFlag(ReportEvents.eventConnectGpSuccess);
                } else {
                    startBillingSetup();
                    String message = getErrorMessages().containsKey(billingResult.getResponseCode()) ? "_" + getErrorMessages().get(billingResult.getResponseCode()) : "_UNKNOWN_ERROR";
                    ReportManager.reportWithStartupFlag(ReportEvents.eventConnectGpFail.withExtraParam(message));
                }
                AppLogger.log(TAG, billingResult.getDebugMessage());
            }

            @Override
            public void onBillingServiceDisconnected() {
                getBillingReadyFlag().set(false);
                startBillingSetup();
            }
        });
    }


    /**
     * Checks if the billing client is neither connecting nor connected.
     *
     * @return true if the billing client is missing or neither connecting nor connected, false otherwise
     */
    public static boolean isBillingNotReady() {
        if (billingClient == null) {
            return true;
        }

        // Connection states 1 (CONNECTING) and 2 (CONNECTED) mean a connection is in progress or established
        int connectionState = billingClient.getConnectionState();
        return connectionState != 2 && connectionState != 1;
    }

    /**
     * Checks if the billing service is ready for use.
     *
     * @return true if the billing service is ready, false otherwise
     */
    public static boolean isBillingReady() {
        return billingClient == null ? false : billingClient.isReady();
    }

    /**
     * Determines if the given purchase is from a recognized subscription product ID.
     * Checks against known subscription and discount subscription product IDs.
     *
     * @param purchase The purchase to verify
     * @return true if the purchase product ID matches a known product, false otherwise
     */
    private static boolean isKnownProduct(Purchase purchase) {
        if (purchase == null) {
            return false;
        }

        // Check if purchase contains any known subscription product ID
        for (ProductIdBean bean : getSubsProductBeans()) {
            if (purchase.getProducts().contains(bean.productId)) {
                return true;
            }
        }

        // Check if purchase contains any known discount subscription product ID
        for (ProductIdBean bean : getDiscountProductBeans()) {
            if (purchase.getProducts().contains(bean.productId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Launches the billing flow for a specific product.
     *
     * @param activity       The current activity context
     * @param orderId        Unique identifier for the order transaction
     * @param productDetails Details of the product being purchased
     */
    private static void launchBillingFlow(Activity activity, String orderId, ProductDetails productDetails) {
        // Validate activity context
        if (activity == null) {
            ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail
                    .withExtraParam("ACTIVITY_NULL_" + reportSuffix));
            return;
        }

        // Build product parameters for subscription or in-app purchase
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS) && productDetails.getSubscriptionOfferDetails() != null) {
            // For subscriptions, include the first offer's token
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                    .build());
        } else {
            // For in-app purchases
            productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build());
        }

        // Build billing flow parameters with user and profile identifiers
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setObfuscatedAccountId(ChannelUtils.getMachineSerialNumber())
                .setObfuscatedProfileId(orderId)
                .build();

        // Launch the billing flow
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);

        // Report the billing result
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // Handle failure case with error reporting
            String reason = errorMessages.containsKey(billingResult.getResponseCode()) ?
                    errorMessages.get(billingResult.getResponseCode()) : "UNKNOWN_ERROR";
            ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail.withExtraParam("REASON_BY_" + reason));
            ToastUtils.showShort(billingResult.getDebugMessage());
        } else {
            // Handle success case with conversion tracking
            ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageSuccess.withExtraParam(reportSuffix));
            // Track conversion for VIP and discount products
            if (PurchaseProductLiveData.getInstance().containsProductId(productDetails.getProductId())) {
                int count = VipActivity.getEnterCount();
                ReportManager.reportVipData(ReportEvents.eventVipClickSuccessCopy.withExtraParam(productDetails.getProductId()).withExtraParam(count + ""));
            } else if (ProductListLiveData.getInstance().containsProductId(productDetails.getProductId())) {
                ReportManager.reportWithStartupFlag(ReportEvents.eventDiscountClickSuccess.withExtraParam(RetentionDialogs.lastClickKey).withExtraParam(productDetails.getProductId()));
            }
        }
    }

    /**
     * Marks an in-app product as no longer valid for use.
     *
     * @param productId The ID of the product to invalidate
     */
    public static void invalidateProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        // Find and update the product in the in-app product list
        List<ProductIdBean> productBeans = getInAppProductBeans();
        for (ProductIdBean bean : productBeans) {
            if (bean.productId.equalsIgnoreCase(productId)) {
                bean.isValidDuration = false;
                break;
            }
        }
    }

    /**
     * Handles the result of a purchase operation for the current product.
     * Verifies the purchase status and initiates the appropriate processing flow.
     *
     * @param billingResult The result of the billing operation
     * @param purchaseList  List of purchases containing the current product
     */
    private static void handleCurrentProductPurchase(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchaseList) {
        // Check if the operation was successful
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchaseList == null || purchaseList.isEmpty()) {
            return;
        }

        // Find the purchase matching the current product
        Purchase matchingPurchase = null;
        for (Purchase purchase : purchaseList) {
            if (purchase.getProducts().contains(currentProductDetails.getProductId())) {
                matchingPurchase = purchase;
                break;
            }
        }

        // If we found the purchase, process it
        if (matchingPurchase != null) {
            if (isKnownProduct(matchingPurchase)) {
                checkOrderAndRecord(matchingPurchase);
            } else {
                checkOrderPurchase(matchingPurchase);
            }
        }
    }

    /**
     * Queries available in-app products from Google Play
     * Retrieves product details for all registered in-app products
     */
    public static void queryInAppProducts() {
        // Build array of product queries for all in-app products
        List<ProductIdBean> productBeans = getInAppProductBeans();
        if (productBeans.isEmpty()) return;
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (ProductIdBean bean : productBeans) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .setProductId(bean.productId)
                            .build());
        }

        // Create query parameters and execute async query
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        if (!isBillingReady()) {
            startBillingSetup();
            return;
        }
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                         @NonNull List<ProductDetails> productDetailsList) {
                        // Process product details response
                        onInAppProductDetails(billingResult, productDetailsList);
                    }
                }
        );
    }

    /**
     * Queries in-app purchases from Google Play
     * Retrieves purchase information for all in-app products
     */
    public static void queryInAppPurchases() {
        if (!isBillingReady()) {
            startBillingSetup();
            return;
        }
        // Query purchases for in-app products
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build(),
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(
                            @NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        verifyInAppPurchases(billingResult, purchases);
                    }
                });
    }

    /**
     * Queries available subscription products from Google Play
     * Retrieves subscription details for all registered subscription products
     */
    public static void querySubsProducts() {
        AppLogger.log(TAG, "querySubsProduct");

        // Build array of product queries for all subscription products
        List<ProductIdBean> productBeans = getSubsProductBeans();
        if (productBeans.isEmpty()) return;
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (ProductIdBean bean : productBeans) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .setProductId(bean.productId)
                            .build());
        }

        // Create query parameters and execute async query
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        if (!isBillingReady()) {
            startBillingSetup();
            return;
        }

        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                         @NonNull List<ProductDetails> productDetailsList) {
                        AppLogger.log(TAG, "querySubsProduct onProductDetailsResponse");
                        // Process subscription product details
                        onSubsProductDetails(billingResult, productDetailsList);
                    }
                }
        );
    }

    /**
     * Queries details for specific subscription products
     * and caches the ProductDetails object on each product bean for launching the purchase flow
     *
     * @param productBeans List of subscription products to query
     */
    public static void querySubsProductDetails(List<ProductIdBean> productBeans) {
        AppLogger.log(TAG, "querySubsProduct");
        // Build array of product queries for the specified subscription products
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (ProductIdBean bean : productBeans) {
            productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .setProductId(bean.productId)
                            .build());
        }

        // Create query parameters and execute async query
        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        if (!isBillingReady()) {
            startBillingSetup();
            return;
        }
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult,
                                                         @NonNull List<ProductDetails> productDetailsList) {
                        AppLogger.log(TAG, "querySubsProduct onProductDetailsResponse");
                        // Check response code
                        if (billingResult.getResponseCode() !=
                                BillingClient.BillingResponseCode.OK) {
                            return;
                        }

                        AppLogger.log(TAG, "processSubsProductList == " + productDetailsList.size());

                        if (productDetailsList.isEmpty()) {
                            return;
                        }

                        // Map product details to corresponding product beans
                        for (ProductDetails productDetails : productDetailsList) {
                            for (ProductIdBean bean : productBeans) {
                                if (bean.productId.equalsIgnoreCase(productDetails.getProductId())) {
                                    // Update product bean with detailed product information
                                    bean.originDetails = productDetails;
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Queries subscription purchases from Google Play
     * Retrieves subscription purchase information and verifies their status
     */
    public static void querySubsPurchases() {
        AppLogger.log(TAG, "querySubsPurchases");

        if (!isBillingReady()) {
            startBillingSetup();
            return;
        }

        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(
                            @NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        AppLogger.log(TAG, "querySubsPurchases onQueryPurchasesResponse");
                        // Process subscription purchase response
                        onSubsPurchasesResponse(billingResult, purchases);
                    }
                });
    }

    /**
     * Coordinates queries for all product types
     * Initiates queries for both in-app products and subscriptions
     */
    public static void queryAllProducts() {
        queryInAppProducts();  // Query in-app products
        querySubsProducts();   // Query subscription products
    }

    /**
     * Coordinates queries for all purchase types
     * Initiates queries for both in-app purchases and subscriptions
     */
    private static void queryAllPurchases() {
        queryInAppPurchases();  // Query in-app purchases
        querySubsPurchases();   // Query subscription purchases
    }

    /**
     * Initializes and sets up the billing client connection
     * Creates a new billing client if needed and establishes connection to Google Play
     */
    public static void startBillingSetup() {
        if (billingClient == null) {
            // Create new billing client with the application context
            billingClient = BillingClient.newBuilder(AppContextProvider.getContext())
                    .setListener(purchasesListener)
                    .enablePendingPurchases()
                    .build();
        }

        if (isBillingReady()) return;
        if (!isBillingNotReady()) return;
        // Establish connection to Google Play billing service
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                AppLogger.log(TAG, "onBillingSetupFinished");
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Reset retry counter and update ready state
                    setRetryCount(0);
                    getBillingReadyFlag().set(true);
                    AppLogger.log(TAG, "onBillingSetupFinished ok");
                    int purchaseState = PurchaseProductLiveData.getInstance().getPurchaseState();
                    if (purchaseState <= 0) {
                        fetchProductIds();
                    } else if (purchaseState != 2) {
                        queryAllProducts();
                    }
                } else {
                    // Retry setup up to a limited number of times
                    if (nextRetryCount() <= 20) {
                        startBillingSetup();
                    }
                }
                AppLogger.log(TAG, billingResult.getDebugMessage());
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Update ready state and attempt to reconnect
                getBillingReadyFlag().set(false);
                getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startBillingSetup();
                    }
                }, 10);
            }
        });
    }

    /**
     * Initiates the purchase flow for a selected product
     * Verifies Google Play Store version compatibility and creates an order before launching the purchase flow
     *
     * @param activity       The current activity context
     * @param productDetails The selected product details to be purchased
     */
    public static void purchaseProduct(Activity activity, ProductDetails productDetails) {
        // Check if the device's Google Play Store version supports billing features
        BillingResult playStoreVersion = billingClient.isFeatureSupported("fff");
        if (playStoreVersion.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // Handle old Play Store version
            ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail
                    .withExtraParam("GP_OLD_" + reportSuffix));
            ToastUtils.showShort(("Your Google Play Store version is too old, please update your Google Play Store !"));
            return;
        } else if (!isBillingReady()) {
            // Handle disconnection from Google Play
            startBillingSetup();
            ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail
                    .withExtraParam("GP_DISCONNECT_" + reportSuffix));
            ToastUtils.showShort(("Failed to connect to Google play.  Please check the network or try again!"));
            return;
        }

        // Store current product details for purchase verification
        currentProductDetails = productDetails;

        // Create and submit order to the server
        InCreateOrderParam orderParam = new InCreateOrderParam();
        orderParam.adid = ChannelUtils.getAdid();
        orderParam.androidId = PreferenceStore.getInstance().getString(gadIdKey);
        AppLogger.log("TEST_ORDER", "adid:" + orderParam.adid);

        OrderManager.createOrder(orderParam, new ResultCallback<DataResponse<OrderDetailData>>() {
            @Override
            public void onSuccess(DataResponse<OrderDetailData> orderResponse) {
                // Handle successful order creation
                if (orderResponse == null || orderResponse.data == null || TextUtils.isEmpty(orderResponse.data.orderNo)) {
                    ToastUtils.showShort(("Failed to create order!"));
                    ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail.withExtraParam("SELF_ORDER_FAIL_" + reportSuffix));
                    return;
                }
                // Launch the purchase flow with the server-generated order ID
                startPurchaseFlow(activity, orderResponse.data.orderNo, productDetails);
            }

            @Override
            public void onFail(String errorMessage) {
                // Handle order creation failure
                ReportManager.reportWithStartupFlag(ReportEvents.eventLaunchPayPageFail.withExtraParam("SELF_ORDER_FAIL_" + reportSuffix));
                ToastUtils.showShort(errorMessage);
            }
        });
    }


    /**
     * Reports the successful purchase of a product to analytics
     *
     * @param productId The ID of the purchased product
     */
    public static void onProductPurchased(String productId) {
        // Check if the product is in the VIP product list
        if (PurchaseProductLiveData.getInstance().containsProductId(productId)) {
            // Handle VIP product purchase
            int count = VipActivity.getEnterCount();
            ReportManager.reportVipData(ReportEvents.eventVipSuccCopy.withExtraParam(productId).withExtraParam(count + ""));
            return;
        }
        if (ProductListLiveData.getInstance().containsProductId(productId)) {
            // Handle discount product purchase
            ReportManager.reportWithStartupFlag(ReportEvents.eventDiscountClickSuccess.withExtraParam(RetentionDialogs.lastClickKey).withExtraParam(productId));
        }
    }

    /**
     * Refreshes the usability status of in-app products from the server
     * Marks products the server reports as usable as valid
     */
    public static void refreshCanUseProducts() {
        InGetCanUsePmParam params = new InGetCanUsePmParam();
        List<ProductIdBean> productBeans = getInAppProductBeans();

        // Add all in-app product IDs to the query parameters
        for (ProductIdBean bean : productBeans) {
            params.gpSkuIds.add(bean.productId);
        }
        OrderManager.getInAppSkuCanUse(params, new ResultCallback<DataResponse<List<InAppCanUseData>>>() {
            @Override
            public void onSuccess(DataResponse<List<InAppCanUseData>> response) {
                // Handle successful response by updating product status
                if (response == null || response.data == null || response.data.isEmpty()) {
                    return;
                }
                // Update status for each product in the response
                for (InAppCanUseData data : response.data) {
                    for (ProductIdBean bean : productBeans) {
                        if (bean.productId.equalsIgnoreCase(data.skuId)) {
                            // Update product availability status
                            if (data.status) {
                                bean.isValidDuration = true;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String errorMessage) {
                AppLogger.log(TAG, errorMessage);
            }
        });
    }

    /**
     * Verifies in-app purchases with the backend server
     * Validates purchase receipts and consumes the purchases
     *
     * @param billingResult The result of the purchase query operation
     * @param purchases     List of purchases to verify
     */
    public static void verifyInAppPurchases(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
            return;
        }

        // Process only unacknowledged purchases that are in the purchased state
        for (Purchase purchase : purchases) {
            if (purchase.isAcknowledged()) {
                continue;
            }
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }

            // Prepare verification parameters
            InVerifyPurParam params = new InVerifyPurParam();
            params.token = purchase.getPurchaseToken();
            params.orderNo = purchase.getAccountIdentifiers().getObfuscatedProfileId();

            // Verify purchase with backend
            OrderManager.verifyPurchase(params, new ResultCallback<DataResponse<VerifyPurchaseData>>() {
                @Override
                public void onSuccess(DataResponse<VerifyPurchaseData> response) {
                    // Handle successful verification
                    if (response == null || response.data == null) {
                        consumeToken(purchase);
                        return;
                    }

                    // Refresh user data if the purchase had not been consumed yet
                    consumePurchase(purchase);
                    if (!response.data.isConsumed()) {
                        UserInfoSync.fetchUserInfo();
                    }
                }

                @Override
                public void onFail(String errorMessage) {
                    // Handle failed verification
                    consumeToken(purchase);
                }
            });
        }
    }

    /**
     * Handles purchases delivered by the purchase update listener
     *
     * @param purchases List of purchases to process
     */
    public static void handlePurchaseList(List<Purchase> purchases) {
        // Process all purchases through the centralized method
        processPurchases(purchases);
    }

    /**
     * Gets the current product details for ongoing purchase flow
     *
     * @return Current product details or null if not set
     */
    public static ProductDetails getCurrentProductDetails() {
        return currentProductDetails;
    }

    /**
     * Consumes a purchase token to enable repeat purchases of the same product
     * and marks the matching in-app products as paid and valid
     *
     * @param purchase The purchase to consume
     */
    public static void consumePurchase(Purchase purchase) {
        grantAndConsume(purchase);
    }


    /**
     * Starts the purchase flow for a selected product
     * Launches the Google Play billing interface to complete the purchase
     *
     * @param activity       The current activity
     * @param orderId        The order ID to associate with this purchase
     * @param productDetails The product details to purchase
     */
    public static void startPurchaseFlow(Activity activity, String orderId, ProductDetails productDetails) {
        launchBillingFlow(activity, orderId, productDetails);
    }

    /**
     * Handles the result of currently owned product check operation
     *
     * @param billingResult The result of the billing operation
     * @param purchaseList  List of purchases to verify
     */
    public static void onAlreadyOwnedResult(BillingResult billingResult, List<Purchase> purchaseList) {
        handleCurrentProductPurchase(billingResult, purchaseList);
    }

    /**
     * Handles the scenario when a product is already owned by the user
     * Queries Google Play to verify ownership and processes the purchase status
     */
    public static void handleOwnedProduct() {
        queryCurrentProductOwnership();
    }

    public static AtomicBoolean getBillingReadyFlag() {
        return billingReady;
    }

    public static long setRetryCount(long retryCount) {
        GooglePayManager.retryCount = retryCount;
        return GooglePayManager.retryCount;
    }

    public static long nextRetryCount() {
        return retryCount++;
    }

    public static void refreshPurchases() {
        queryAllPurchases();
    }

    public static Map getErrorMessages() {
        return errorMessages;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static List getDiscountSubsProductBeans() {
        return getDiscountProductBeans();
    }

    public static void markPaidPurchase(Purchase purchase) {
        markPurchasePaid(purchase);
    }


    /**
     * Updates the purchase status for subscription products
     * Sets isPaid flag to true and acknowledges the purchase with Google Play
     *
     * @param purchase The purchase to process
     */
    private static void markPurchasePaid(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        // Update subscription product payment status
        List<ProductIdBean> productBeans = getSubsProductBeans();
        for (ProductIdBean bean : productBeans) {
            if (purchase.getProducts().contains(bean.productId)) {
                bean.isPaid = true;
            }
        }

        acknowledgeToken(purchase);
    }

    /**
     * Acknowledges a subscription purchase with Google Play without changing local product status
     *
     * @param purchase The purchase to acknowledge
     */
    private static void acknowledgeToken(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        if (isBillingReady()) {
            // Acknowledge subscription purchase with Google Play
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                            if (billingResult.getResponseCode() ==
                                    BillingClient.BillingResponseCode.OK) {
                            }
                        }
                    });
        }
    }


    //region	purchase data check
    // Checks a non-subscription purchase with the backend service, then consumes it
    private static void checkOrderPurchase(Purchase purchase) {
        EventBus.getDefault().post(new BusEvent(EventType.PURCHASE_CHECK_START));
        InCheckOrderParam inCheckOrderParam = new InCheckOrderParam();
        inCheckOrderParam.token = purchase.getPurchaseToken();
        inCheckOrderParam.gpSkuId = purchase.getProducts().get(0);
        OrderManager.checkOrder(inCheckOrderParam, new ResultCallback<DataResponse<CheckOrderData>>() {
            @Override
            public void onSuccess(DataResponse<CheckOrderData> response) {
                if (response != null && response.data != null && response.data.isCheckPass()) {
                    consumePurchase(purchase);
                } else {
                    consumeToken(purchase);
                }
                UserInfoSync.fetchUserInfo();
                if (response == null || response.data == null) {
                    ToastUtils.showShort(("Order error!"));
                    EventBus.getDefault().post(new BusEvent(EventType.PURCHASE_CHECK_RESULT, false));
                    return;
                }
                if (!response.data.isCheckPass()) {
                    EventBus.getDefault().post(new BusEvent(EventType.PURCHASE_CHECK_RESULT, false));
                    ToastUtils.showShort(("Order error!"));
                } else {
                    EventBus.getDefault().post(new BusEvent(EventType.PURCHASE_CHECK_RESULT, true));
                    refreshCanUseProducts();
                }
            }

            @Override
            public void onFail(String errorMessage) {
                // Consume the purchase even when the check fails
                consumeToken(purchase);
                EventBus.getDefault().post(new BusEvent(EventType.PURCHASE_CHECK_RESULT, false));
                ToastUtils.showShort(("Order error:" + errorMessage));
                refreshCanUseProducts();
            }
        });
        pendingPurchase = purchase;
    }

    /**
     * Checks the order with the backend service and records the purchase
     * Sends the purchase token and SKU ID to the backend for validation
     *
     * @param purchase The purchase receipt from Google Play
     */
    private static void checkOrderAndRecord(Purchase purchase) {
        EventBus.getDefault().post(new BusEvent(EventType.RESTORE_CHECK_START));
        InCheckOrderParam inCheckOrderParam = new InCheckOrderParam();
        inCheckOrderParam.token = purchase.getPurchaseToken();
        inCheckOrderParam.gpSkuId = purchase.getProducts().get(0);

        OrderManager.checkOrder(inCheckOrderParam, new ResultCallback<DataResponse<CheckOrderData>>() {
            @Override
            public void onSuccess(DataResponse<CheckOrderData> response) {
                // Mark the purchase as paid once it passes the check, and acknowledge it
                if (response != null && response.data != null && response.data.isCheckPass()) {
                    markPaidPurchase(purchase);
                } else {
                    acknowledgeToken(purchase);
                }
                UserInfoSync.fetchUserInfo();
                if (response == null || response.data == null) {
                    ToastUtils.showShort(("this order is invalid!"));
                    EventBus.getDefault().post(new BusEvent(EventType.PURCHASE_CHECK_RESULT, false));
                    return;
                }
                if (!response.data.isCheckPass()) {
                    ToastUtils.showShort(("this order is invalid!"));
                    EventBus.getDefault().post(new BusEvent(EventType.PURCHASE_CHECK_RESULT, false));
                } else {
                    EventBus.getDefault().post(new BusEvent(EventType.PURCHASE_CHECK_RESULT, true));
                }
            }

            @Override
            public void onFail(String errorMessage) {
                EventBus.getDefault().post(new BusEvent(EventType.PURCHASE_CHECK_RESULT, false));
                ToastUtils.showShort(errorMessage);
                // Acknowledge even on failure and refresh user info
                acknowledgeToken(purchase);
                UserInfoSync.fetchUserInfo();
            }
        });
    }
    //endregion


    //region  query productIds

    /**
     * Handles the result of subscription purchases query
     * Verifies subscriptions with the backend and updates local records
     *
     * @param billingResult The result of the purchase query operation
     * @param purchaseList  List of subscription purchases to process
     */
    public static void onSubsPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchaseList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        for (Purchase purchase : purchaseList) {
            // Skip purchases that aren't in PURCHASED state
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Skip already acknowledged purchases
            if (purchase.isAcknowledged()) {
                continue;
            }
            // Verify purchases that are in PURCHASED state but not acknowledged
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Set up parameters for backend verification
                InCheckOrderParam inCheckOrderParam = new InCheckOrderParam();
                inCheckOrderParam.token = purchase.getPurchaseToken();
                inCheckOrderParam.gpSkuId = purchase.getProducts().get(0);
                OrderManager.checkOrder(inCheckOrderParam, new ResultCallback<DataResponse<CheckOrderData>>() {
                    @Override
                    public void onSuccess(DataResponse<CheckOrderData> response) {
                        if (response == null || response.data == null) {
                            acknowledgeToken(purchase);
                            UserInfoSync.fetchUserInfo();
                            return;
                        }
                        if (!response.data.isCheckPass()) {
                        } else {
                            markPaidPurchase(purchase);
                            UserInfoSync.fetchUserInfo();
                        }
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        acknowledgeToken(purchase);
                        UserInfoSync.fetchUserInfo();
                    }
                });
            }
        }
    }
    //endregion

    /**
     * Updates product payment and validity status, then consumes the purchase
     * Sets both isPaid and isValidDuration flags to true for the purchased products
     *
     * @param purchase The purchase to process
     */
    private static void grantAndConsume(Purchase purchase) {
        if (purchase == null) {
            return;
        }

        // Update in-app product payment and validity status
        List<ProductIdBean> productBeans = getInAppProductBeans();
        for (ProductIdBean bean : productBeans) {
            if (purchase.getProducts().contains(bean.productId)) {
                bean.isPaid = true;
                bean.isValidDuration = true;
            }
        }

        consumeToken(purchase);
    }

    /**
     * Consumes a purchase token with Google Play without changing local product status
     *
     * @param purchase The purchase to consume
     */
    private static void consumeToken(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        if (isBillingReady()) {
            // Create consume parameters to allow repeat purchases
            ConsumeParams consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                @Override
                public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    }
                }
            });
        }
    }

    /**
     * Processes subscription product details from Google Play
     * Maps the queried subscription details to their corresponding product beans
     *
     * @param billingResult      The result of the query operation
     * @param productDetailsList List of subscription product details from Google Play
     */
    public static void onSubsProductDetails(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        AppLogger.log(TAG, "processSubsProductList");
        // Check for successful query response
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }

        AppLogger.log(TAG, "processSubsProductList == " + productDetailsList.size());

        if (productDetailsList.isEmpty()) {
            return;
        }

        // Get list of subscription products and update with detailed information
        List<ProductIdBean> subProductBeanList = getSubsProductBeans();

        // Match product details with corresponding product beans
        for (ProductDetails details : productDetailsList) {
            for (ProductIdBean bean : subProductBeanList) {
                if (bean.productId.equalsIgnoreCase(details.getProductId())) {
                    bean.originDetails = details;  // Store full product details
                }
            }
        }

        // Notify observers that product details have been updated
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                CounterLiveData.getInstance().increment();
            }
        });
    }

    /**
     * Processes in-app product details from Google Play
     * Maps the queried product details to their corresponding product beans
     *
     * @param billingResult      The result of the query operation
     * @param productDetailsList List of in-app product details from Google Play
     */
    public static void onInAppProductDetails(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        if (productDetailsList == null || productDetailsList.isEmpty()) {
            return;
        }

        // Get list of in-app products and update with detailed information
        List<ProductIdBean> productBeans = getInAppProductBeans();
        // Match product details with corresponding product beans
        for (ProductDetails details : productDetailsList) {
            for (ProductIdBean bean : productBeans) {
                if (bean.productId.equalsIgnoreCase(details.getProductId())) {
                    bean.originDetails = details;  // Store full product details
                }
            }
        }

        // Notify observers that product details have been updated
        ThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                CounterLiveData.getInstance().increment();
            }
        });
    }

    /**
     * Gets all in-app products from the available products list
     *
     * @return List of in-app product beans
     */
    private static List<ProductIdBean> getInAppProductBeans() {
        List<ProductIdBean> inAppProducts = new ArrayList<>();
        if (PurchaseProductLiveData.getInstance().getValue() == null || PurchaseProductLiveData.getInstance().getValue().isEmpty()) {
            return inAppProducts;
        }
        // Filter for in-app products
        for (ProductIdBean bean : PurchaseProductLiveData.getInstance().getValue()) {
            if (bean.type == TYPE_IN_APP) {
                inAppProducts.add(bean);
            }
        }
        return inAppProducts;
    }

    /**
     * Gets subscription products directly from the product list
     *
     * @return List of subscription product beans
     */
    private static List<ProductIdBean> getSubsProductBeans() {
        List<ProductIdBean> subsProducts = new ArrayList<>();
        if (PurchaseProductLiveData.getInstance().getValue() == null || PurchaseProductLiveData.getInstance().getValue().isEmpty()) {
            return subsProducts;
        }
        // Filter for subscription products
        for (ProductIdBean bean : PurchaseProductLiveData.getInstance().getValue()) {
            if (bean.type == TYPE_SUBS) {
                subsProducts.add(bean);
            }
        }
        return subsProducts;
    }

    private static List<ProductIdBean> getDiscountProductBeans() {
        List<ProductIdBean> subsProducts = new ArrayList<>();
        if (ProductListLiveData.getInstance().getValue() == null || ProductListLiveData.getInstance().getValue().isEmpty()) {
            return subsProducts;
        }
        // Filter for subscription products
        for (ProductIdBean bean : ProductListLiveData.getInstance().getValue()) {
            if (bean.type == TYPE_SUBS) {
                subsProducts.add(bean);
            }
        }
        return subsProducts;
    }


    /**
     * Retrieves the discount product list from the server and queries its subscription details
     */
    public static void queryDiscountProducts() {
        InSkuByNameParam inSkuByNameParam = new InSkuByNameParam();
        inSkuByNameParam.type = 2;
        AppLogger.log(TAG, "getDiscountProductBeanList start ");
        ProductInfoManager.getGpSkuIdListByName(inSkuByNameParam, new ResultCallback<DataResponse<List<ProductIdBean>>>() {
            @Override
            public void onSuccess(DataResponse<List<ProductIdBean>> response) {
                if (response == null || response.data == null || response.data.isEmpty()) {
                    return;
                }
                ProductListLiveData.getInstance().setProducts(response.data);
                querySubsProductDetails(getDiscountSubsProductBeans());
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    public static void updateGadId() {
        ThreadUtils.getSinglePool().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    String gadid = AdIdProvider.getAdvertisingId(AppContextProvider.getContext());
                    String gadidWas = PreferenceStore.getInstance().getString(gadIdKey);
                    if (TextUtils.isEmpty(gadidWas) || !TextUtils.equals(gadid, gadidWas)) {
                        PreferenceStore.getInstance().putString(gadIdKey, gadid);
                        AppLogger.log("GAID", "gadid === " + gadid);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
