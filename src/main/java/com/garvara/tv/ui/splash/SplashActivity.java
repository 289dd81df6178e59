/*
 * Runs the app's launch gate. After dependency injection it first refuses a blocked user.
 * Otherwise it builds a full-screen layout with a blurred background image taken from the remote
 * config and a logo chosen by the kids-mode preference. It then passes three checks in order: an
 * application detected through applicationInfo, the VPN flag when the remote config enables VPN
 * blocking, and the installer when the remote config requires store installs. A failing check
 * shows a toast or bottom sheet and returns, so navigateNext runs only after every check passes;
 * it loads home content through MainViewModel and schedules a follow-up step two seconds later.
 */
package com.garvara.tv.ui.splash;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogCloseListener;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import com.appnext.banners.SheetConsumerHelpers;
import com.garvara.tv.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.AbstractPlayerBinding;

import app.injection.HolderType;

import dagger.android.AndroidInjection;

import app.listeners.ActionClickListener;
import app.listeners.LiveDataObserver2;
import app.listeners.ScreenObserver;

import imaging.ImageLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;

import app.tasks.ActionRunnable;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.bumptech.glide.RequestBuilder;
import utils.ViewUtils;

import app.viewmodel.MainViewModel;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements HolderType<RecyclerView.ViewHolder> {
    public static final int defaultState;
    /**
     * These fields are filled by AndroidInjection.inject in onCreate, and every use below depends
     * on that injection having already run.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ConfigPrefs remoteConfig;
    public SharedPreferences preferences;
    public TokenPrefs adsConfig;

    public UserPrefs session;
    public MainViewModel viewModel;


    /**
     * Holds the activity_splash binding. It is assigned only after the blocked-user check passes,
     * so it stays null when the activity finishes on that path.
     */
    public AbstractPlayerBinding binding;
    /**
     * When non-null, onCreate shows the detection sheet titled with this application's label and
     * stops before the VPN and installer checks.
     */
    public ApplicationInfo applicationInfo;
    /**
     * Acts only when the remote config's VPN block value is exactly 1.
     */
    public boolean vpnDetected;

    static {
        defaultState = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before injection because it needs only the package manager. It can be null when no
        // installer is recorded, and the store-only check treats null as a failing install.
        String installer = getPackageManager().getInstallerPackageName(this.getPackageName());
        /*
         * A variável ‘installer’ retorna o nome do pacote do aplicativo do instalador (loja) que foi o responsável de fazer a instalação da aplicação no dispositivo!*/

        AndroidInjection.inject(this);

        // Injection runs before super.onCreate so that session and the other injected fields are
        // set before anything below reads them.
        super.onCreate(savedInstanceState);

        // A value of exactly 1 blocks the user: the toast is shown and the activities are closed
        // before any layout is set.
        if (session.loadUser().getBlocked() == 1){

            // Inflated with a null parent, so no layout params from a root apply to the toast
            // view.
            View view = getLayoutInflater().inflate(R.layout.snackbar_watching, null, true);
            ((TextView)view.findViewById(R.id.txtvw)).setText("Lamentamos, mas sua conta foi bloqueda devidos a atividades incomuns!");

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
            // finishAffinity closes this activity and those below it in the task with the same
            // affinity. The return keeps the rest of onCreate from touching the unset binding.
            finishAffinity();
            return;

        }


        // Configurar o Window para tela cheia
        ViewUtils.setFullScreen(this,false, 0);


        // Inflar o layout
        binding = DataBindingUtil.setContentView(this,R.layout.activity_splash);

        // Inicializar o ViewModel
        ViewModelProvider.Factory factory = viewModelFactory;
        // Same lookup that ViewModelProvider.get performs. The default key prefix plus the
        // canonical name selects an entry in this activity's store, which survives configuration
        // changes, so a rotation reuses the existing MainViewModel.
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = MainViewModel.class.getCanonicalName();
        // Only local and anonymous classes lack a canonical name, and MainViewModel is a named
        // class, so this throw is a guard only.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MainViewModel> modelClass = MainViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = viewModelStore.get(key);
        if (modelClass.isInstance(model)) {
            // An existing instance is handed back to factories that support requery, so they can
            // refresh it before reuse.
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            // Otherwise the injected factory builds the model, and the store keeps it under the
            // key for later lookups.
            model = factory.create(MainViewModel.class);
            viewModelStore.put(key, model);
        }
        viewModel = (MainViewModel) model;

        // Carregar a imagem de fundo
        ((RequestBuilder<?>) ImageLoader.with(getApplicationContext()).asBitmap().load(remoteConfig.loadConfig().getSplashImage())
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade())
                .transform(new BlurTransformation(25, 3))).skipMemoryCache(true)
                .into(binding.gridImage);

        // Verificar se o modo infantil está ativo e carregar a imagem correspondente
        if (preferences.getBoolean("infantil_check",false)) {
            // The kids logo is used when the stored infantil_check flag is true; a missing key
            // counts as false.
            ViewUtils.loadKidsLogo(this,binding.imageView);
        } else {
            ViewUtils.loadLogo(this,binding.imageView);
        }
        if(applicationInfo != null){
            // The label is loaded through the package manager and shown in the sheet title as
            // "<label> Detectado !".
            final String applicationName =applicationInfo.loadLabel(getPackageManager()).toString();
            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(SplashActivity.this);
            mBottomSheetDialog.setContentView(R.layout.dialog_sniffer);
            SheetConsumerHelpers.showSheet( mBottomSheetDialog, R.id.design_bottom_sheet,3,false,false);
            // Close and get-code buttons get listener kinds 7 and 9 bound to this activity. The
            // return after show leaves navigation unstarted.
            mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(this, 7));
            mBottomSheetDialog.findViewById(R.id.bt_getcode).setOnClickListener(new app.ui.listeners.ActionClickListener(this, 9));
            TextView app_name_sniffer=mBottomSheetDialog.findViewById(R.id.app_sniffer_name);
            app_name_sniffer.setText(String.format("%s Detectado !",applicationName));
            mBottomSheetDialog.show();
            return;
        }

        // Both conditions must hold: the config value must be exactly 1 and vpnDetected must be
        // true. Unlike the blocked-user toast, this one uses the custom_toast layout and a string
        // resource.
        if (remoteConfig.loadConfig().getVpnBlock() == 1 && vpnDetected){

            View view = getLayoutInflater().inflate(R.layout.custom_toast,findViewById(R.id.custom_toast_layout));
            ((TextView)view.findViewById(R.id.txtvw)).setText(getString(R.string.vpn_message));

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            toast.show();
            finishAffinity();
            return;
        }

        // Verificar se o installer foi obtido de caso não tenha sido e a aplicação ser autorizada com instalador bloqueado
        if (remoteConfig.loadConfig().getStoreOnly() == 1){
            // Verificar se a aplicação foi obtida da Google Play Store
            if (installer != null && installer.equals("com.android.vending")){
                // Only an installer equal to the single package named in the check passes; a null
                // installer takes the sheet branch.
                navigateNext();
            }else {
                // Reuses dialog_sniffer with its texts replaced. The reiniciar button is hidden
                // yet still gets a listener from app.listeners.ActionClickListener, while
                // bt_getcode uses the app.ui.listeners class of the same name.
                BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(SplashActivity.this);
                mBottomSheetDialog.setContentView(R.layout.dialog_sniffer);
                SheetConsumerHelpers.showSheet( mBottomSheetDialog, R.id.design_bottom_sheet,3,false,false);
                TextView sniffer_version=mBottomSheetDialog.findViewById(R.id.app_sniffer_name);
                sniffer_version.setText("Versão não oficial");
                TextView sniffer_msn_1=mBottomSheetDialog.findViewById(R.id.desc2);
                sniffer_msn_1.setText("Identificamos um erro nessa aplicação");
                TextView sniffer_msn_2=mBottomSheetDialog.findViewById(R.id.desc3);
                sniffer_msn_2.setText("Você está com uma versão não oficial. Por favor faça a instalação de nosso aplicativo oficial tocando no botão abaixo!");
                mBottomSheetDialog.findViewById(R.id.bt_getcode).setOnClickListener(new app.ui.listeners.ActionClickListener(this, 9));
                View reiniciarOficial =  mBottomSheetDialog.findViewById(R.id.reiniciar);
                reiniciarOficial.setVisibility(View.GONE);
                reiniciarOficial.setOnClickListener(new ActionClickListener(this, 10));
                TextView sniffer_button_textview=mBottomSheetDialog.findViewById(R.id.titleButton);
                sniffer_button_textview.setText("Baixar versão oficial");
                mBottomSheetDialog.show();
            }

        }else {
            // With store-only off, the installer is not checked at all.
            navigateNext();
        }

    }
    /**
     * Starts the home load, then observes popularMovies and movieDetails with listener kinds 10
     * and 6, tied to this activity's lifecycle. After 2000 ms on the main thread it runs
     * ActionRunnable kind 4. The observers are registered before the delay, so results that arrive
     * during the wait are delivered.
     */
    public final void navigateNext() {
        viewModel.loadHomeContent();
        viewModel.popularMovies.observe(this, new LiveDataObserver2(this, 10));
        viewModel.movieDetails.observe(this, new ScreenObserver(this, 6));
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 4), 2000);
    }

}
