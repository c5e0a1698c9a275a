/*
 * Runs one playable level. The constructor loads map/level_N.tmx, builds the Box2D world and has
 * Box2dWorldCreator fill it with enemies, items and people. show then builds a scene2d Stage whose
 * single Stack layers the HUD and pop-up windows over the game. Each render first acts on any
 * navigation flag a button has set. Otherwise it calls update unless gamePaused is set, draws the
 * backgrounds, map and sprites, checks gameOver and gameWin, and acts and draws the stage. Button
 * listeners and Timer tasks reach the loop only through shared flags and timers such as
 * gamePaused, buywindowscheduled and timeLeftBuyBulletTimer, and show must run before the first
 * render because the stage and every HUD widget field are created there.
 */
package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import in.taltalin.destroyer.Assets;
import in.taltalin.destroyer.Destroyer;
import in.taltalin.destroyer.Entities.Enemy.Enemy;
import in.taltalin.destroyer.Entities.L2_People_1;
import in.taltalin.destroyer.Entities.L2_People_2;
import in.taltalin.destroyer.Entities.People_1;
import in.taltalin.destroyer.Entities.People_2;
import in.taltalin.destroyer.Entities.Player;
import in.taltalin.destroyer.Global;
import in.taltalin.destroyer.Items.Box;
import in.taltalin.destroyer.Items.Cage;
import in.taltalin.destroyer.Items.Container;
import in.taltalin.destroyer.Items.Mega_Coin;
import in.taltalin.destroyer.Tools.Box2dWorldCreator;
import in.taltalin.destroyer.Tools.Util;
import in.taltalin.destroyer.Tools.WorldContactListener;
import in.taltalin.destroyer.Weapons.Bullet;
import in.taltalin.destroyer.Weapons.Enemy_Bullet;
import in.taltalin.destroyer.Weapons.Enemy_Bullet_2;
import in.taltalin.destroyer.Weapons.Weapon;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Bound to the single level number passed to the constructor. Retry and next level ask the game
 * for a play screen instead of resetting this one, so the state of this instance is never rewound.
 */
public class PlayScreen extends AbstractGameScreen {

    /**
     * Created in show, not in the constructor. Every layer builder and every HUD call in update
     * depend on show having run first. The stage holds one Stack sized to WORLD_WIDTH by
     * WORLD_HEIGHT.
     */
    private Stage stage;
    /**
     * While true, render skips update, so input, physics, countdowns and entity updates all stop
     * while drawing goes on behind the windows. The pause button, back or escape, gameOver,
     * gameWin and hide set it. The resume button, the quit dialog's no button, both purchase
     * buttons and resume clear it.
     */
    boolean gamePaused = false;
    boolean donotUpdate = false;

    /**
     * The bullet-buy offer in update is made only while this is zero or less, so a pack still
     * lying in the level holds the offer back.
     */
    public int bullet_pack_count = 0;       // int variable to count the bullet packs on screen
    public int life_pack_count = 0;
    BitmapFont font = Assets.instance.fonts.font;

    //control flags............................................................
    boolean press_fire = false;
    boolean buy_life = false;
    boolean already_buyLife = false;
    /**
     * The delayed task in update opens the bullet window only while this is true. A purchase and a
     * countdown timeout both set it back to true.
     */
    boolean not_buy_bullet = true;
    float timeLeftBuyLifeTimer = 1;
    /**
     * Seconds left on the bullet-buy countdown. The starting value of 1 is nonzero, so the first
     * out-of-ammo check in update resets it to 4, and it keeps gameOver's timer test false at the
     * start of the level. A timeout sets it to 0, and gameOver reads that value together with a
     * cleared buywindowscheduled as a loss.
     */
    float timeLeftBuyBulletTimer = 1;
    /**
     * Copied from each robot boss's freeze_bullet on every update. With more than one boss, each
     * copy overwrites the last, so the last boss in the list decides the value.
     */
    public boolean freeze_Player = false;
    /**
     * Latch that stops update from scheduling the bullet window again on every frame while ammo
     * stays at zero. A purchase or a countdown timeout clears it. gameOver reads it to tell an
     * offer that is still pending from one that has ended.
     */
    private boolean buywindowscheduled = false;

    //......end of flag.........................................................

    float delay = 0;
    /**
     * Once true, it also blocks all player input in processKeys and stops the delayed bullet
     * window from opening.
     */
    public boolean player_win = false;              //boolean value to decide whether the player won or not if won return true else false
    /**
     * One latch shared by the win and lose sounds. Whichever of gameOver or gameWin fires first
     * plays its music once, and after that neither plays again for this screen.
     */
    boolean set_music = false;


    private Destroyer game;


    /**
     * Bodies waiting to be removed from the world outside a physics step. update destroys each
     * active one, then clears the list. Spent player bullets are queued here after the destroy
     * pass has run, so their bodies go on the next update.
     */
    public LinkedList<Body> to_Be_DestroyedBodies;
    private WorldContactListener worldContactListener;                              //member variable of class WorldContactListener
    private OrthographicCamera camera;                                              //member variable of class OrthographicCamera
    private Viewport viewport;                                                      //member variable of class Viewport
    private TmxMapLoader mapLoader;                                                 //member variable of class TmxMapLoader
    /**
     * Level number. It picks the map file, the text of the level labels and the city background
     * variant above level 20. The next-level button advances it, wrapping from 40 back to 1.
     */
    public int level;
    private TiledMap map;                                                           //member variable of class TiledMap
    /**
     * Three background layers drawn on every frame. The base one comes from the map's background
     * object, the city one depends on the level, and the mountains are fixed. All three are
     * disposed in dispose.
     */
    private Texture background_image ,city_background , mountain_background;        //member variable of class Texture
    private OrthogonalTiledMapRenderer renderer;                                    //member variable of class OrthogonalTiledMapRenderer
    private World world;                                                            //member variable of class World
    private Box2DDebugRenderer box2DDebugRenderer;                                  //member variable of class Box2DDebugRenderer
    /**
     * Player bullets. Entries still NOTFIRED are neither updated nor drawn. Entries that reach
     * HITENEMY or EXHAUSTED are removed and their bodies queued for destruction.
     */
    public ArrayList<Bullet> bullets;
    /**
     * Each enemy kind has its own bullet list. Every frame its entries are updated, and an entry
     * is dropped as soon as its destroyed flag is true. No body is queued from these lists here.
     */
    public ArrayList<Enemy_Bullet> robotboss_bullets;
    public ArrayList<Enemy_Bullet> robot1_bullets;
    public ArrayList<Enemy_Bullet> robot2_bullets;
    /**
     * The robot dog bullets are of type Enemy_Bullet_2 but use the same update and destroyed-flag
     * removal as the other enemy lists.
     */
    public ArrayList<Enemy_Bullet_2> robotdog_bullets;
    public ArrayList<Enemy_Bullet> robot3_bullets;
    public ArrayList<Enemy_Bullet> flying_robot1_bullets;
    public ArrayList<Enemy_Bullet> flying_robot2_bullets;

    //.............................................................................

    private Player player;                                                          //member variable of class Player
    /**
     * Holds every per-kind list of enemies, items and people that update, render and the freeze
     * power-up walk. It is built in the constructor after the world and the player exist.
     */
    private Box2dWorldCreator creator;                                              //member variable of class Box2dWorldCreator




    //.......................................OnscreenControlRenderer..........................................................................
    private OnscreenControlRenderer controlRenderer;                                //member variable of class OnscreenControlRenderer

    //layer_Controls layer to hold styles ;
    private Table                   layerControls;                                                //member variable of class Table

    private Stack                   layerHud;                                                     //member variable of class Stack
    private Stack                   layerLevel;                                                   //member variable of class Stack
    private Table                   layerShieldPowerup;                                           //member variable of class Table
    private Table                   layerFreezePowerup;                                           //member variable of class Table
    private Stack                   layerAndroidControls;                                         //member variable of class Stack
    private Table                   layerBuyTimer;                                                //member variable of class Table


    /**
     * Whether this window is visible is the switch for the countdown branch of update. gameOver
     * also reports no loss while it is shown.
     */
    private Stack                   bullet_buying_window;                                        //member variable of class Stack
    private Stack                   life_buying_window;                                          //member variable of class Stack
    private Stack                   gameOverWindow;                                              //member variable of class Stack
    private Stack                   gameWinWindow;                                               //member variable of class Stack
    private Stack                   resumeWindow;                                                //member variable of class Stack
    /**
     * Shown by back or escape. Its tick button requests the level screen and its cross button
     * resumes play.
     */
    private Stack                   quitNotification;                                            //member variable of class Stack


    //buttons and labels..................................................................
    public Label label_CoinCount;                                                          //member variable of class Label
    //....................................................................................

    public Table layer_CoinCount;                                                          //member variable of class Table
    /**
     * Receives player.life on every update.
     */
    HealthBar layer_HealthBar;                                                             //member variable of class HealthBar
    /**
     * Receives player.bullet_size on every update.
     */
    public BulletBar layer_BulletSlide;                                                    //member variable of class BulletBar
    //...................................................................................

    //..........................Buying Timer .....................................................
      Buying_Timer buying_timer;                                                            //member variable of class Buying_Timer

    //..........................Shield and Freeze Power Up Bar ...................................
      Shield_PowerupBar shield_powerupBar;                                                  //member variable of class Shield_PowerupBar
      /**
       * Both power-up bars are fed the seconds remaining times 5, so 3.2 seconds left shows as 16.
       */
      Freeze_PowerupBar freeze_powerupBar;                                                  //member variable of class Freeze_PowerupBar

    //...................................................................................
    public int enemy_size_count;
    //.................................flags....................................
    boolean loadLevelScreenFlag;
    /**
     * Navigation requests set by button listeners and handled at the start of the next render. The
     * screen switch therefore happens between frames, never inside a listener or a draw.
     */
    private boolean loadHomeScreenFlag;
    private boolean retryLevelFlag;
    private boolean nextLevelFlag;


    /**
     * Builds only the world side of the level. The stage, HUD layers and on-screen controls are
     * built later, in show.
     */
    public PlayScreen(Destroyer game , int level){                               //constructor for class created for getting game and int level
        super(game);
        this.game = game;

        to_Be_DestroyedBodies = new LinkedList<>();

        worldContactListener = new WorldContactListener();                        //Instantiation of Class WorldContactListener

        camera = new OrthographicCamera();                                        //Instantiation of Class OrthographicCamera

        // The camera viewport is in Box2D metres: the design size divided by PPM. FitViewport
        // keeps its aspect ratio on any window.
        viewport = new FitViewport(Destroyer.WORLD_WIDTH / Destroyer.PPM, Destroyer.WORLD_HEIGHT / Destroyer.PPM, camera);                           //Instantiation of Class FitViewport

        mapLoader = new TmxMapLoader();                                           //Instantiation of Class TmxMapLoader
        this.level = level;
        // The map path comes straight from the level number, so level 7 loads map/level_7.tmx. The
        // map must be loaded before loadBackground below, which reads its layers.
        map = mapLoader.load("map/level_"+level+".tmx");                    //Instantiation of Class TiledMap
        // Published through Global.tiledMap for code elsewhere that reads the current map.
        Global.tiledMap = map;

        // Needs an object layer named background holding an object named background_image with a
        // src property.
        background_image = loadBackground();
        city_background = loadCityBg();
        mountain_background = loadMountainBg();
        // A unit scale of 1/PPM draws tile pixels in the same metre units as the camera and the
        // bodies.
        renderer = new OrthogonalTiledMapRenderer(map,1/Destroyer.PPM);                   //Instantiation of Class OrthogonalTiledMapRenderer

        // The camera starts centred on the first screen's worth of world, showing x from 0 to the
        // viewport width.
        camera.position.set(viewport.getWorldWidth()/2,viewport.getWorldHeight()/2,0);              //setting position of camera to world direction

        // Gravity is 10 m/s² straight down. The true argument lets resting bodies sleep.
        world = new World(new Vector2(0,-10),true);                               //Instantiation of Class World
        box2DDebugRenderer = new Box2DDebugRenderer();                            //Instantiation of Class Box2DDebugRenderer

        bullets = new ArrayList<Bullet>();                                        //Instantiation of Bullet ArrayList
        robotboss_bullets = new ArrayList<Enemy_Bullet>();
        robot1_bullets = new ArrayList<Enemy_Bullet>();
        robot2_bullets = new ArrayList<Enemy_Bullet>();
        robotdog_bullets = new ArrayList<Enemy_Bullet_2>();
        robot3_bullets = new ArrayList<Enemy_Bullet>();
        flying_robot1_bullets = new ArrayList<Enemy_Bullet>();
        flying_robot2_bullets = new ArrayList<Enemy_Bullet>();


        player = new Player(this);                                                   //Instantiation of Class Player
        creator = new Box2dWorldCreator(this);                                    //Instantiation of Class Box2dWorldCreator

        // Total enemy count over all sixteen per-kind lists, taken once here. Nothing in this
        // class lowers it. gameWin starts the win as soon as it is 0, so a level with no enemies
        // begins winning on its first frame.
        enemy_size_count = creator.getRobot_1s().size() + creator.getRobot_2s().size() + creator.getRobot_3s().size() + creator.getRobot_dogs().size() + creator.getRobot_boss().size() + creator.getFlying_Robot_1().size() + creator.getFlying_Robot_2().size() + creator.getL2_robot_1s().size() + creator.getL2_robot_2s().size() + creator.getL2_robot_3s().size() + creator.getL2_robot_tigers().size() + creator.getL2_robot_bulls().size() + creator.getL2_robot_dragons().size() + creator.getL2_flying_robot_1s().size() + creator.getL2_flying_robot_2s().size() + creator.getL2_robot_boss().size();

        // The contact listener is called by Box2D during world.step, which is why bodies are only
        // destroyed through the to_Be_DestroyedBodies queue.
        world.setContactListener(worldContactListener);                           //setting ContactListener event on world




        //..........................................................................
        loadLevelScreenFlag = false;
        // All navigation flags start cleared, so the first render goes straight to gameplay.
        loadHomeScreenFlag  = false;
        retryLevelFlag      = false;
        nextLevelFlag       = false;
        buy_life = false;
    }

    public Player getPlayer() {
        return player;
    }                   //method to get player


    /**
     * Stack children are drawn in the order added. quitNotification goes last and covers every
     * other layer, and the level banner covers the buy timer. Only the level banner starts out
     * visible.
     */
    private void rebuildStage(){
        // The builders also store widgets in fields that update later writes to: layer_HealthBar,
        // layer_BulletSlide, label_CoinCount, buying_timer, shield_powerupBar and
        // freeze_powerupBar. update therefore fails until this method has run.
        layerControls             = buildControlsLayer();
        layerAndroidControls      = buildAndroidControlsLayer();
        layerHud                  = buildHudLayer();
        resumeWindow              = buildResumeWindowLayer();
        gameWinWindow             = buildGameWinLayer();
        gameOverWindow            = buildGameOverWindow();
        bullet_buying_window       = buildBulletBuyWindow();
        life_buying_window         = buildLifeBuyWindow();
        quitNotification          = buildQuitNotification();


        layerShieldPowerup        = buildShieldPowerupLayer();
        layerFreezePowerup        = buildFreezePowerupLayer();

        layerBuyTimer             = buildBuyingTimerLayer();

        layerLevel                = buildLevelViewer();

        layerLevel.setVisible(true);
        layerBuyTimer.setVisible(false);
        layerShieldPowerup.setVisible(false);
        layerFreezePowerup.setVisible(false);
        resumeWindow.setVisible(false);
        gameWinWindow.setVisible(false);
        gameOverWindow.setVisible(false);
        bullet_buying_window.setVisible(false);
        life_buying_window.setVisible(false);
        layerAndroidControls.setVisible(false);
        quitNotification.setVisible(false);


        // Clearing first leaves the new stack as the stage's only actor.
        stage.clear();
        Stack stack = new Stack();
        stage.addActor(stack);
        // The stack fills the stage's virtual size, so every layer lays itself out against
        // WORLD_WIDTH by WORLD_HEIGHT.
        stack.setSize(Destroyer.WORLD_WIDTH, Destroyer.WORLD_HEIGHT);


        stack.add(layerControls);
        stack.add(layerAndroidControls);
        stack.add(layerHud);
        stack.add(resumeWindow);
        stack.add(layerShieldPowerup);
        stack.add(layerFreezePowerup);
        stack.add(gameWinWindow);
        stack.add(gameOverWindow);
        stack.add(bullet_buying_window);
        stack.add(layerBuyTimer);
        stack.add(layerLevel);
        stack.add(quitNotification);


    }
  //.......................................................................................
       private Stack buildQuitNotification(){
           // Quit dialog: a background image 200 units wide and two-thirds of the world height,
           // with a row of tick and cross buttons stacked over it. The top padding of 90 pushes
           // the buttons down over the image.
           Table layerBackground = new Table();
           layerBackground.center();

           SpriteDrawable bg_images = new SpriteDrawable(new Sprite(Assets.instance.screen.quit_bg));
           Image image = new Image(bg_images);
           layerBackground.add(image).width(200).height(Destroyer.WORLD_HEIGHT/1.5f);


           Table layerQuitButtons = new Table();

           SpriteDrawable button_cross_image = new SpriteDrawable(new Sprite(Assets.instance.screen.cross));
           SpriteDrawable button_tick_image = new SpriteDrawable(new Sprite(Assets.instance.screen.tick));

           ImageButton btn_yes = new ImageButton(button_tick_image, button_tick_image, button_tick_image);
           layerQuitButtons.add(btn_yes).height(30).width(30).padTop(90).padRight(10);
           btn_yes.addListener(new ChangeListener() {
               @Override
               public void changed(ChangeEvent event, Actor actor) {
                   // The tick button does not close the app. It requests the level screen, which
                   // render switches to on the next frame.
                   loadLevelScreenFlag = true;
               }
           });
           ImageButton btn_no = new ImageButton(button_cross_image, button_cross_image, button_cross_image);
           layerQuitButtons.add(btn_no).height(30).width(30).padTop(90);
           btn_no.addListener(new ChangeListener() {
               @Override
               public void changed(ChangeEvent event, Actor actor) {
                   // The cross button undoes what back or escape set in processKeys: it unpauses
                   // the game and hides the dialog.
                   donotUpdate = false;
                   gamePaused = false;
                   quitNotification.setVisible(false);
               }
           });



           Stack stack = new Stack();
           stack.add(layerBackground);
           stack.add(layerQuitButtons);
           return stack;
       }
//........................................................................................

    private Stack buildLevelViewer(){
        // Level banner: the bullet_slide image as a 75 by 40 backing, with "LEVEL : N" at 0.6 font
        // scale centred over it. rebuildStage makes it the only layer visible at the start, and
        // update fades it and hides it.
        Table layer = new Table();
        layer.left().center();
        Image levelLabel_bg = new Image(Assets.instance.screen.bullet_slide);
        layer.add(levelLabel_bg).width(75).height(40);

        //...........label to show level.................
        Table layer_title = new Table();
        Label.LabelStyle textStyle = new Label.LabelStyle();
        textStyle.font = font;
        Label level_label = new Label("LEVEL : " + Integer.toString(level),textStyle);
        level_label.setFontScale(0.6f,0.6f);
        layer_title.center();
        layer_title.add(level_label).padTop(-5);
        //...............................................


        Stack stack = new Stack();
        stack.add(layer);
        stack.add(layer_title);

        return stack;
    }
    //........................................................................................
    private Table buildBuyingTimerLayer(){
        // Holds the Buying_Timer countdown widget. The widget is kept in buying_timer so that
        // update can feed it the time left.
        Table layer = new Table();
        layer.left().center();

        buying_timer = new Buying_Timer();
        layer.add(buying_timer);

        return layer;
    }
    //.......................................................................................
    private Stack buildLifeBuyWindow(){
        // Life window: a background image of the same size as the other dialogs, with a single
        // video button stacked over it.
        Table layerBackground = new Table();
        layerBackground.center();

        SpriteDrawable bg_images = new SpriteDrawable(new Sprite(Assets.instance.screen.save_me));
        Image image = new Image(bg_images);
        layerBackground.add(image).width(200).height(Destroyer.WORLD_HEIGHT/1.5f);


        Table layerBuyButtons = new Table();

        SpriteDrawable watchVideo_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.watch_video_button));

        ImageButton btnBuy_Life = new ImageButton(watchVideo_buttonUp, watchVideo_buttonUp,watchVideo_buttonUp);
        layerBuyButtons.add(btnBuy_Life).height(50).width(70).padTop(90);
        btnBuy_Life.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Revives the player where they stand. It restores life through setLife, clears
                // the dead and frozen flags and sets STANDING. It also unpauses the game and hides
                // the buy timer, this window and, if shown, the game-over window.
                donotUpdate = false;
                gamePaused = false;
                player.setLife();
                player.playerIsDead = false;
                player.player_freezed = false;
                player.currentState = Player.State.STANDING;
                layerBuyTimer.setVisible(false);
                life_buying_window.setVisible(false);
                buy_life = true;
                if(gameOverWindow.isVisible()){
                    gameOverWindow.setVisible(false);
                }

            }
        });

        Stack stack = new Stack();
        stack.add(layerBackground);
        stack.add(layerBuyButtons);

        return stack;
    }
//........................................................................................
    private Stack buildBulletBuyWindow(){
        // Bullet-buy window: a background image with one buy button stacked over it. It is shown
        // by the Timer task that update schedules when ammo runs out.
        Table layerBackground = new Table();
        layerBackground.center();

        SpriteDrawable bg_images = new SpriteDrawable(new Sprite(Assets.instance.screen.bullet_buy));
        Image image = new Image(bg_images);
        layerBackground.add(image).width(200).height(Destroyer.WORLD_HEIGHT/1.5f);


        Table layerBuyButtons = new Table();

        SpriteDrawable buy_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.buy_button));

        ImageButton btnBuy_Bullet = new ImageButton(buy_buttonUp, buy_buttonUp,buy_buttonUp);
        layerBuyButtons.add(btnBuy_Bullet).height(50).width(70).padTop(90);
        btnBuy_Bullet.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // A purchase costs 25 coins. With fewer coins the click does nothing, and the
                // window stays until the countdown ends. For example, 30 coins become 5 and the
                // label is updated to 5 at once.
                if(Destroyer.player_Coin >= 25) {

                    // Clearing buywindowscheduled lets update make the offer again the next time
                    // ammo runs out. The countdown keeps its positive value, so gameOver's timer
                    // test stays false.
                    not_buy_bullet = true;
                    donotUpdate = false;
                    gamePaused = false;
                    buywindowscheduled = false;
                    player.setBullet();
                    Destroyer.player_Coin-=25;
                    label_CoinCount.setText(Integer.toString(Destroyer.player_Coin));
                    bullet_buying_window.setVisible(false);
                    layerBuyTimer.setVisible(false);
                }

            }
        });

        Stack stack = new Stack();
        stack.add(layerBackground);
        stack.add(layerBuyButtons);

        return stack;
    }
//........................................................................................
    private Table buildControlsLayer(){

        // Pause button in the top-right corner. It uses a separate pressed image.
        SpriteDrawable buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.pause));
        SpriteDrawable buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.pause_up));


        Table layer = new Table();
        layer.right().top();


        ImageButton btnPause = new ImageButton(buttonUp,buttonClick,buttonUp);
        layer.add(btnPause).height(20).width(30).right().padTop(5);
        btnPause.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Only sets the flag. pauseNotification shows the resume window on the next
                // render, and update stops on the same frame.
                gamePaused = true;
            }
        });


        return layer;
    }
//.......................................................................................
    private Stack buildAndroidControlsLayer(){
        // On-screen shoot button at the bottom right. update shows this layer only on Android and
        // iOS.
        SpriteDrawable button_Shoot = new SpriteDrawable(new Sprite(Assets.instance.screen.shoot));

        Table right_end = new Table();
        right_end.bottom().right();
        ImageButton btnShoot = new ImageButton(button_Shoot,button_Shoot,button_Shoot);
        right_end.add(btnShoot).height(20).width(30).padTop(-44).padRight(5);

        // An InputListener with touchDown makes the shot register on press instead of on release
        // as a ChangeListener would.
        btnShoot.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // processKeys reads this as a fire press. It stays true until the fire branch
                // there runs, so a tap made while a jump or move branch wins is kept for a later
                // frame.
                press_fire = true;
                // The superclass returns false, so this listener does not claim the touch for the
                // events that follow.
                return super.touchDown(event, x, y, pointer, button);
            }
        });

       Stack stack = new Stack();
        stack.add(right_end);
        return stack;
    }
    //......................................................................................
       private Table buildShieldPowerupLayer(){
           // Shield bar in the top-left corner. update shows it while the shield timer is positive
           // and hides it when the timer runs out.
           Table layer = new Table();
           layer.left().top();

           shield_powerupBar = new Shield_PowerupBar();
           layer.add(shield_powerupBar);
           return layer;
       }

 //......................................................................................
       private Table buildFreezePowerupLayer(){
               // Freeze bar in the same top-left position as the shield bar. The two are separate
               // layers, and each has its own visibility.
               Table layer = new Table();
               layer.left().top();
               freeze_powerupBar = new Freeze_PowerupBar();
               layer.add(freeze_powerupBar);
               return layer;
       }
//.......................................................................................
       private Stack buildHudLayer(){
        //code for hitpoints ; bullet ; score of the game
           Image  healthbar_bg= new Image(Assets.instance.screen.health_bar);

           // The health bar widget is a layer of its own in the HUD stack. healthbar_bg is used
           // only as a size reference below.
           layer_HealthBar = new HealthBar();

        //........................................................
           Table layer_BulletBar = new Table();
           Image  bulletbar_bg= new Image(Assets.instance.screen.bullet_bar);
           layer_BulletBar.center().top().padLeft(-50);
           // The bullet and coin bar backgrounds are sized to a fifth of the health bar texture's
           // width and height.
           layer_BulletBar.add(bulletbar_bg).height(healthbar_bg.getHeight()/5).width(healthbar_bg.getWidth()/5);

           layer_BulletSlide = new BulletBar();

        //.......................................................

           Table layer_CoinBar = new Table();
           Image  Coinbar_bg= new Image(Assets.instance.screen.coin_bar);
           layer_CoinBar.right().top().padRight(47.5f);
           layer_CoinBar.add(Coinbar_bg).height(healthbar_bg.getHeight()/5).width(healthbar_bg.getWidth()/5);

           layer_CoinCount = new Table();
           Label.LabelStyle textStyle = new Label.LabelStyle();
           textStyle.font = font;
           // The starting text is Destroyer.player_Coin. Later changes appear only where code
           // calls setText, such as the bullet purchase.
           label_CoinCount = new Label(Integer.toString(Destroyer.player_Coin),textStyle);
           label_CoinCount.setFontScale(0.6f,0.6f);
           // Fixed padding (207 from the left, 3 from the top) places the count over the coin bar
           // background.
           layer_CoinCount.left().top().padLeft(207).padTop(3);
           layer_CoinCount.add(label_CoinCount);



            //..........................ALL THE TABLE IS ADDED TO THE STACK ......................

           Stack stack = new Stack();
           stack.add(layer_HealthBar);

           stack.add(layer_BulletBar);
           stack.add(layer_CoinBar);
           stack.add(layer_CoinCount);
           stack.add(layer_BulletSlide);

           return stack;
       }
//........................................................................................
       private Stack buildResumeWindowLayer(){

           // Pause window: a background image with resume, retry and home buttons and a small
           // level tag, all stacked.
           Table layerBackground = new Table();
           layerBackground.center();

           SpriteDrawable bg_images = new SpriteDrawable(new Sprite(Assets.instance.screen.pause_bg));
           Image image = new Image(bg_images);
           layerBackground.add(image).width(200).height(Destroyer.WORLD_HEIGHT/1.5f);


           Table layerPauseNotifButtons = new Table();

           SpriteDrawable resume_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.play_up));
           SpriteDrawable resume_buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.play_down));
           SpriteDrawable home_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.home));
           SpriteDrawable home_buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.home_up));
           SpriteDrawable retry_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.retry));
           SpriteDrawable retry_buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.retry_up));

           ImageButton btnResume = new ImageButton(resume_buttonUp, resume_buttonClick,resume_buttonUp);
           layerPauseNotifButtons.add(btnResume).height(20).width(30).padBottom(-70).padRight(10);
           btnResume.addListener(new ChangeListener() {
               @Override
               public void changed(ChangeEvent event, Actor actor) {
                   // Only clears gamePaused. pauseNotification hides this window on the next
                   // render.
                   gamePaused = false;
               }
           });

           ImageButton btnRetry = new ImageButton(retry_buttonUp, retry_buttonClick, retry_buttonUp);
           layerPauseNotifButtons.add(btnRetry).height(20).width(30).padBottom(-70).padRight(10);
           btnRetry.addListener(new ChangeListener() {
               @Override
               public void changed(ChangeEvent event, Actor actor) {
                   // The retry is carried out by render, which asks the game for a play screen at
                   // the same level.
                   retryLevelFlag = true;
               }
           });

           ImageButton btnHome = new ImageButton(home_buttonUp, home_buttonClick,home_buttonUp);
           layerPauseNotifButtons.add(btnHome).height(20).width(30).padBottom(-70);
           btnHome.addListener(new ChangeListener() {
               @Override
               public void changed(ChangeEvent event, Actor actor) {
                   // Handled by render, which switches to the home screen.
                   loadHomeScreenFlag = true;
               }
           });


           //...........table to show level.................
           Table layer = new Table();
           // The level tag and its label both carry a top padding of -76, which lifts them
           // together above the window's centre.
           layer.left().center().padTop(-76);
           Image levelLabel_bg = new Image(Assets.instance.screen.bullet_slide);
           layer.add(levelLabel_bg).width(65).height(30);

           //...........label to show level.................
           Table layer_title = new Table();
           Label.LabelStyle textStyle = new Label.LabelStyle();
           textStyle.font = font;
           Label level_label = new Label("LEVEL : " + Integer.toString(level),textStyle);
           level_label.setFontScale(0.5f,0.5f);
           layer_title.center().padTop(-76);
           layer_title.add(level_label).padTop(-5);
           //...............................................

           Stack stack = new Stack();
           stack.add(layerBackground);
           stack.add(layerPauseNotifButtons);
           stack.add(layer);
           stack.add(layer_title);
           return stack;
       }

//........................................................................................


    public Stack buildGameWinLayer(){

        // Win window: level-select, retry and next-level buttons stacked over a background image.
        Table layerBackground = new Table();
        layerBackground.center();

        SpriteDrawable bg_images = new SpriteDrawable(new Sprite(Assets.instance.screen.gamewin_bg));
        Image image = new Image(bg_images);
        layerBackground.add(image).width(200).height(Destroyer.WORLD_HEIGHT/1.5f);


        Table layerGameWinButtons = new Table();

        SpriteDrawable levelScreen_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.level));
        SpriteDrawable levelScreen_buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.level_up));

        SpriteDrawable retry_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.retry));
        SpriteDrawable retry_buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.retry_up));
        SpriteDrawable nextLevel_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.next_level));
        SpriteDrawable nextLevel_buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.next_level_up));

        ImageButton btnLevel_screen = new ImageButton(levelScreen_buttonUp, levelScreen_buttonClick,levelScreen_buttonUp);
        layerGameWinButtons.add(btnLevel_screen).height(20).width(30).padTop(90).padRight(10);
        btnLevel_screen.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // When the game's optional video hook is present, a video is requested before the
                // flag is set. The screen change itself waits for the next render.
                if (game.vungle != null) {
                    game.vungle.playVideoIfAvailable();
                }
                loadLevelScreenFlag = true;
            }
        });

        ImageButton btnRetry = new ImageButton(retry_buttonUp, retry_buttonClick, retry_buttonUp);
        layerGameWinButtons.add(btnRetry).height(20).width(30).padTop(90).padRight(10);
        btnRetry.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (game.vungle != null) {
                    game.vungle.playVideoIfAvailable();
                }
                retryLevelFlag = true;
            }
        });

        ImageButton btnNext_Level = new ImageButton(nextLevel_buttonUp, nextLevel_buttonClick,nextLevel_buttonUp);
        layerGameWinButtons.add(btnNext_Level).height(20).width(30).padTop(90);
        btnNext_Level.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (game.vungle != null) {
                    game.vungle.playVideoIfAvailable();
                }
                // render turns this into a new play screen for the following level, wrapping from
                // 40 to 1.
                nextLevelFlag = true;
            }
        });

        Stack stack = new Stack();
        stack.add(layerBackground);
        stack.add(layerGameWinButtons);

        return stack;
    }

    //................
    public Stack buildGameOverWindow(){


    // Game-over window: home, level-select and retry buttons over a background image. Each button
    // first requests a video through the game's optional hook.
    Table layerBackground = new Table();
        layerBackground.center();

        SpriteDrawable bg_images = new SpriteDrawable(new Sprite(Assets.instance.screen.gameover_bg));
        Image image = new Image(bg_images);
        layerBackground.add(image).width(200).height(Destroyer.WORLD_HEIGHT/1.5f);


        Table layerGameOverButtons = new Table();

        SpriteDrawable levelScreen_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.level));
        SpriteDrawable levelScreen_buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.level_up));
        SpriteDrawable retry_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.retry));
        SpriteDrawable retry_buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.retry_up));
        SpriteDrawable home_buttonUp = new SpriteDrawable(new Sprite(Assets.instance.screen.home));
        SpriteDrawable home_buttonClick = new SpriteDrawable(new Sprite(Assets.instance.screen.home_up));


        ImageButton btnHome = new ImageButton(home_buttonUp, home_buttonClick,home_buttonClick);
        layerGameOverButtons.add(btnHome).height(20).width(30).padTop(90).padRight(10);
        btnHome.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (game.vungle != null) {
                    game.vungle.playVideoIfAvailable();
                }
                loadHomeScreenFlag = true;
            }
        });

        ImageButton btnLevel_screen = new ImageButton(levelScreen_buttonUp, levelScreen_buttonClick,levelScreen_buttonUp);
        layerGameOverButtons.add(btnLevel_screen).height(20).width(30).padTop(90).padRight(10);
        btnLevel_screen.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (game.vungle != null) {
                    game.vungle.playVideoIfAvailable();
                }
                loadLevelScreenFlag = true;
            }
        });

        ImageButton btnRetry = new ImageButton(retry_buttonUp, retry_buttonClick, retry_buttonUp);
        layerGameOverButtons.add(btnRetry).height(20).width(30).padTop(90);
        btnRetry.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (game.vungle != null) {
                    game.vungle.playVideoIfAvailable();
                }
                retryLevelFlag = true;
            }
        });

        Stack stack = new Stack();
        stack.add(layerBackground);
        stack.add(layerGameOverButtons);

    return stack;
    }

    @Override
    public void show() {

        // Everything on the UI side that the frame loop touches is created here: the on-screen
        // control renderer, a stage with a StretchViewport at the design size, and all its layers
        // through rebuildStage.
        controlRenderer = new OnscreenControlRenderer(this);
        stage = new Stage(new StretchViewport(Destroyer.WORLD_WIDTH, Destroyer.WORLD_HEIGHT));
        // The stage gets input so that button listeners fire. The keyboard and touch polling in
        // processKeys reads Gdx.input directly and works either way.
        Gdx.input.setInputProcessor(stage);
        // Catching the back key keeps Android from leaving the app, so processKeys can open the
        // quit dialog instead. hide releases it.
        Gdx.input.setCatchBackKey(true);

        rebuildStage();

    }

    public TiledMap getMap() {
        return map;
    }                                         //method to get map

    public World getWorld() {
        return world;
    }                                         //method to get world

    //.................................Update the Game..........................................................................................
    public void update(final float delta) {

        // While the bullet window is visible the level is frozen: no input, physics or entity
        // updates, only the countdown. The countdown runs in seconds, and the widget gets five
        // times the value, so 2.5 seconds left shows as 12.5.
        if(bullet_buying_window.isVisible()){

            timeLeftBuyBulletTimer -= delta;
            buying_timer.updateTimer(timeLeftBuyBulletTimer*5);
            donotUpdate = true;
            // A timeout closes the window and leaves the countdown at 0 with buywindowscheduled
            // cleared, which is exactly the state gameOver reads as a loss.
            if (timeLeftBuyBulletTimer <= 0) {
                donotUpdate = false;
                layerBuyTimer.setVisible(false);
                bullet_buying_window.setVisible(false);
                buywindowscheduled = false;
                timeLeftBuyBulletTimer  = 0;
                not_buy_bullet = true;
            }
            // With fewer than 10 coins and no purchase made, the countdown is set to 0, so the
            // next update times the window out.
            if(Destroyer.player_Coin < 10 && not_buy_bullet){
                timeLeftBuyBulletTimer = 0;
            }
            if(!not_buy_bullet && (timeLeftBuyBulletTimer == 4 || timeLeftBuyBulletTimer == 0)){
                not_buy_bullet = true;
            }

        }else {
            // Input is read before the step, so impulses applied this frame take part in it.
            processKeys();



            // A fixed 1/60-second step with 6 velocity and 2 position iterations, independent of
            // delta, so the simulation speed follows the frame rate.
            world.step(1 / 60f, 6, 2);
            // The shoot button layer is shown only on Android and iOS and hidden on every other
            // platform.
            if ((Gdx.app.getType() == Application.ApplicationType.Android) || (Gdx.app.getType() == Application.ApplicationType.iOS)) {
                layerAndroidControls.setVisible(true);
            } else {
                layerAndroidControls.setVisible(false);
            }
            if(creator.getRobot_boss().size() != 0){

                for(int i = 0 ; i< creator.getRobot_boss().size() ; i++){
                  freeze_Player = creator.getRobot_boss().get(i).freeze_bullet;
                }
            }
            // Shooting creates bodies and the queue pass destroys them. Box2D forbids both while
            // the world is locked inside a step, so this block runs only when it is unlocked.
            if(!world.isLocked()) {
                // shooting_Flag is set by the fire branch of processKeys when bullets remain.
                if (player.shooting_Flag) {
                    player.shoot(player.getX(), player.getY());
                }
                for (Enemy enemy : creator.getRobot_1s()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getRobot_2s()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getRobot_3s()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getRobot_dogs()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }

                for (Enemy enemy : creator.getFlying_Robot_1()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getFlying_Robot_2()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getRobot_boss()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }

                for (Enemy enemy : creator.getL2_robot_1s()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getL2_robot_2s()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getL2_robot_3s()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getL2_robot_tigers()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getL2_robot_bulls()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getL2_robot_dragons()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getL2_flying_robot_1s()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getL2_flying_robot_2s()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                for (Enemy enemy : creator.getL2_robot_boss()) {
                    if (enemy.shooting_flag) {
                        enemy.shoot();
                    }
                }
                // Each queued body is deactivated and its user data cleared before destroyBody.
                // Null entries and bodies that are already inactive are skipped.
                for (Body body : to_Be_DestroyedBodies) {
                    if ((body != null) && (body.isActive())) {
                        body.setActive(false);
                        body.setUserData(null);
                        world.destroyBody(body);
                    }
                }
                // The list is emptied after the loop, not during it, because removing from a
                // LinkedList inside a for-each loop would throw.
                if ((to_Be_DestroyedBodies.size() > 0)) {
                    to_Be_DestroyedBodies.clear();
                }
            }

            //....................level palying.....................................
            if (layerLevel.isVisible()) {
                // While the banner is visible, each update adds another fade-out, fade-in loop and
                // schedules another task that hides it 2 seconds later. The first task to run
                // hides the banner, and after that this block no longer runs.
                float hide_delay = 2;
                layerLevel.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(3), Actions.fadeIn(3))));
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        layerLevel.setVisible(false);
                    }
                }, hide_delay);
            }
            player.update(delta);

            //...........Code for showing the buy bullet pack when the player's bullet is gone.................................
            if ((bullet_pack_count<=0) && player.bullet_size <= 0 && (enemy_size_count > 0) && !buywindowscheduled) {
                // Makes a bullet offer when no pack remains in the level, the player has no
                // bullets, enemies remain and no offer is pending. The latch is set right away, so
                // this runs once each time ammo runs out.
                float delay = 1;
                // Only a nonzero countdown is reset to 4 seconds. A countdown at 0 stays 0, and
                // the task below then leaves the window closed.
                if(timeLeftBuyBulletTimer != 0){
                    timeLeftBuyBulletTimer = 4f;
                }
                // The window opens one second later from a Timer task, and only if the level is
                // not being won, the countdown is still positive and not_buy_bullet is true.
                // gameWin is called with the delta captured from this frame, and its side effects
                // apply.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        if (!gameWin(delta) && !player_win && timeLeftBuyBulletTimer > 0 && not_buy_bullet) {
                            layerBuyTimer.setVisible(true);
                            bullet_buying_window.setVisible(true);
                        }
                    }
                }, delay);
                buywindowscheduled = true;
            }//.........end of buy bullet pack

            //......Shield Power UP....................................
            if (player.timeLeftShieldPowerup > 0) {
                // Power-up timers count down in seconds. When one drops below 0 it is clamped to
                // 0, its bar is hidden and the power is switched off on the player.
                layerShieldPowerup.setVisible(true);
                player.timeLeftShieldPowerup -= delta;

                if (player.timeLeftShieldPowerup < 0) {
                    //isTimed out
                    layerShieldPowerup.setVisible(false);
                    player.timeLeftShieldPowerup = 0;
                    player.setShieldPower(false);
                }
            }
            ////......Freeze Power Up....................................
            if (player.timeLeftFreezePowerup > 0) {
                layerFreezePowerup.setVisible(true);
                player.timeLeftFreezePowerup -= delta;

                if (player.timeLeftFreezePowerup < 0) {
                    //isTimed out
                    layerFreezePowerup.setVisible(false);
                    player.timeLeftFreezePowerup = 0;
                    player.setFreezePower(false);
                }
                // While the freeze power is on, every enemy in all sixteen lists is told on each
                // frame that the freeze has hit it.
                if(player.hasFreezePowerup()){
                    for(Enemy enemy : creator.getRobot_boss()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getRobot_1s()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getRobot_2s()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getRobot_3s()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getFlying_Robot_2()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getFlying_Robot_1()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getRobot_dogs()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getL2_robot_1s()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getL2_robot_2s()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getL2_robot_3s()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getL2_robot_tigers()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getL2_robot_bulls()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getL2_robot_dragons()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getL2_flying_robot_1s()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getL2_flying_robot_2s()){
                        enemy.attackedByFreezePowerup();
                    }
                    for(Enemy enemy : creator.getL2_robot_boss()){
                        enemy.attackedByFreezePowerup();
                    }

                }else{
                    // This branch runs on any frame where the freeze timer is still positive but
                    // hasFreezePowerup is false. It calls redefine on each enemy whose body is not
                    // null.
                    for(Enemy enemy : creator.getRobot_boss()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getRobot_1s()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getRobot_2s()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getRobot_3s()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getFlying_Robot_2()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getFlying_Robot_1()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getRobot_dogs()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getL2_robot_1s()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getL2_robot_2s()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getL2_robot_3s()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getL2_robot_tigers()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getL2_robot_bulls()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getL2_robot_dragons()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getL2_flying_robot_1s()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getL2_flying_robot_2s()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }
                    for(Enemy enemy : creator.getL2_robot_boss()){
                        if(enemy.body != null) {
                            enemy.redefine();
                        }
                    }

                }
            }


            // Every enemy is updated on each frame, and its body, if it has one, is set active
            // again. Enemies whose body is null are only updated.
            for (Enemy enemy : creator.getRobot_1s()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getRobot_2s()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getRobot_3s()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getRobot_dogs()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getFlying_Robot_1()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getFlying_Robot_2()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getRobot_boss()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }

            for (Enemy enemy : creator.getL2_robot_1s()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getL2_robot_2s()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }
            }
            for (Enemy enemy : creator.getL2_robot_3s()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getL2_robot_tigers()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getL2_robot_bulls()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getL2_robot_dragons()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getL2_flying_robot_1s()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getL2_flying_robot_2s()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }
            for (Enemy enemy : creator.getL2_robot_boss()) {
                enemy.update(delta);
                if(enemy.body != null){
                    enemy.body.setActive(true);
                }

            }

            // Items and people follow the same pattern as the enemies: update first, then set the
            // body active when it exists.
            for (Container container : creator.getContainers()) {
                container.update(delta);
                if(container.body != null){
                    container.body.setActive(true);
                }

            }
            for (Cage gate : creator.getGates()) {
                gate.update(delta);
                if(gate.body != null){
                    gate.body.setActive(true);
                }

            }

            for (People_1 people : creator.getPeople_1s()) {
                people.update(delta);
                if(people.body != null){
                    people.body.setActive(true);
                }

            }
            for (People_2 people_2 : creator.getPeople_2s()) {
                people_2.update(delta);
                if(people_2.body != null){
                    people_2.body.setActive(true);
                }

            }
            for (L2_People_1 people : creator.getL2_people_1s()) {
                people.update(delta);
                if(people.body != null){
                    people.body.setActive(true);
                }

            }
            for (L2_People_2 people : creator.getL2_people_2s()) {
                people.update(delta);
                if(people.body != null){
                    people.body.setActive(true);
                }

            }
            for (Box box : creator.getBoxes()) {
                box.update(delta);
                if(box.body != null){
                    box.body.setActive(true);
                }

            }
            for (Mega_Coin coin : creator.getCoins()) {
                coin.update(delta);
                if(coin.body != null){
                    coin.body.setActive(true);
                }

            }



            // Bodies of removed bullets are only queued here. The locked-world pass of the next
            // update destroys them, because that pass has already run this frame.
            for (int i = 0; i < bullets.size(); i++) {
                Bullet bullet = bullets.get(i);
                if (bullet.currentState != Weapon.BULLET_STATE.NOTFIRED) {
                    bullet.update(delta);
                }
                // Checked after update, so a bullet that becomes spent during its own update is
                // removed in the same frame.
                if ((bullet.currentState == Weapon.BULLET_STATE.HITENEMY) || (bullet.currentState == Weapon.BULLET_STATE.EXHAUSTED)) {
                    to_Be_DestroyedBodies.add(bullet.getBody());
                    bullets.remove(i);
                    i = i-1;
                }
            }
            // After remove(i), the next bullet moves into slot i. Stepping i back by one makes the
            // loop visit that bullet instead of skipping it. The same pattern is used above and for
            // every enemy bullet list below.
            for(int i = 0 ; i< (robotboss_bullets.size());i++){
                robotboss_bullets.get(i).update(delta);
                if(robotboss_bullets.get(i).destroyed){
                    robotboss_bullets.remove(i);
                    i = i-1;
                }
            }
            for(int i = 0 ; i< (robot1_bullets.size());i++){
                robot1_bullets.get(i).update(delta);
                if(robot1_bullets.get(i).destroyed){
                    robot1_bullets.remove(i);
                    i = i-1;
                }
            }
            for(int i = 0 ; i< (robot2_bullets.size());i++){
                robot2_bullets.get(i).update(delta);
                if(robot2_bullets.get(i).destroyed){
                    robot2_bullets.remove(i);
                    i = i-1;
                }
            }
            for(int i = 0 ; i< (robotdog_bullets.size());i++){
                robotdog_bullets.get(i).update(delta);
                if(robotdog_bullets.get(i).destroyed){
                    robotdog_bullets.remove(i);
                    i = i-1;
                }
            }
            for(int i = 0 ; i< (robot3_bullets.size());i++){
                robot3_bullets.get(i).update(delta);
                if(robot3_bullets.get(i).destroyed){
                    robot3_bullets.remove(i);
                    i = i-1;
                }
            }
            for(int i = 0 ; i< (flying_robot1_bullets.size());i++){
                flying_robot1_bullets.get(i).update(delta);
                if(flying_robot1_bullets.get(i).destroyed){
                    flying_robot1_bullets.remove(i);
                    i = i-1;
                }
            }
            for(int i = 0 ; i< (flying_robot2_bullets.size());i++){
                flying_robot2_bullets.get(i).update(delta);
                if(flying_robot2_bullets.get(i).destroyed){
                    flying_robot2_bullets.remove(i);
                    i = i-1;
                }
            }

            //..............Update camera ..................
            if (player.currentState != Player.State.DEAD) {
                // The camera follows the player horizontally only while the body is between x 1.5
                // and 30.5 metres. Outside that range, or once the player is DEAD, it keeps its
                // last position, which pins the view at the level edges. Its vertical position is
                // never changed after the constructor.
                if ((player.body.getPosition().x > 1.5f) && (player.body.getPosition().x < 30.5f)) {
                    camera.position.x = player.body.getPosition().x;
                }
            }
            camera.update();
            // setView also gives the map renderer's batch the camera's projection, and the
            // background draws in render reuse that batch.
            renderer.setView(camera);

            //...........update health and bar.............
            layer_HealthBar.updateHealth(player.life);
            // The HUD is refreshed from the player on every update. The power-up bars are fed only
            // while their power is active, so a bar keeps its last value when hidden.
            if(player.hasShieldPowerup()){
                shield_powerupBar.updateshield(player.timeLeftShieldPowerup*5);
            }
            if(player.hasFreezePowerup()){
                freeze_powerupBar.updatefreeze(player.timeLeftFreezePowerup*5);
            }
            layer_BulletSlide.updateBulletSize(player.bullet_size);

            // The coin total is written to preferences under "score" and flushed on every update.
            // The saved value therefore follows the coins from frame to frame.
            Destroyer.prefs.putInteger("score", Destroyer.player_Coin);
            Destroyer.prefs.flush();


        }

    }
    //......................................GAME STATUS : Win or OVER .......................................................................
    public boolean gameOver() {
        // A loss holds when no bullet window is visible and either the player has been DEAD for
        // more than 2 seconds of state time, or the countdown has reached 0 with no offer pending.
        // For example, after a timeout sets the countdown to 0 and clears buywindowscheduled, the
        // next call returns true. When it holds, it pauses the game and plays the lose music once
        // per screen.
        boolean returnVal = false;

        if( !(bullet_buying_window.isVisible())  &&  ( (player.currentState == Player.State.DEAD && player.getStateTimer() > 2) || (timeLeftBuyBulletTimer <= 0 && !buywindowscheduled ) )){
            if(!set_music) {
                AudioManager.instance.play(Assets.instance.music.player_lose, 1);
                set_music = true;
            }

            gamePaused = true;
            donotUpdate = true;
            returnVal = true;


        }
        return returnVal;
    }

    /**
     * A win starts when enemy_size_count is 0. player_win is set at once, the win music plays
     * once, and delay grows by delta on each call. It returns true, pausing the game, only after
     * delay passes 3. render can call it through pauseNotification and again directly, so more
     * than one delta can be added in a single frame.
     */
    public boolean gameWin(float delta) {
        boolean returnval = false;
        if ( enemy_size_count == 0 ) {
            delay+=delta;
            player_win = true;

            if(!set_music) {
                AudioManager.instance.play(Assets.instance.music.player_win, 1);
                set_music = true;
            }
            if(delay > 3) {
                returnval = true;
                donotUpdate = true;
                gamePaused = true;
            }
        }
        return returnval;
    }
//..............................................PLAYER CONTROLS USING KEYBOARAD INPUTS..........................................................

    private void processKeys() {

        // All input is ignored while the player is dead, the level is won or the player is frozen.
        // This includes back and escape.
        if ((player.currentState != Player.State.DEAD) && (!player_win) && (!player.player_freezed)) {

            //...............1st touch receptor................
            float touchX = Gdx.input.getX(0);
            // Touch positions are mapped to a 480 by 320 layout with y pointing up. For example,
            // on a 1920 by 1080 screen a touch at (1500, 1040) becomes x 375 and y about 11.9,
            // which is inside the jump zone.
            float touchY = Gdx.input.getY(0);
            float screenWidth = Gdx.graphics.getWidth();
            float screenHeight = Gdx.graphics.getHeight();

            float xUnitsPerPixel = 480 / screenWidth;
            touchX = touchX * xUnitsPerPixel;
            float yUnitsPerPixel = 320 / screenHeight;
            touchY = (screenHeight - touchY) * yUnitsPerPixel;

            //.............2nd touch receptor...................
            float touchX2 = Gdx.input.getX(1);
            touchX2 = touchX2 * xUnitsPerPixel;

            //..............defining key areas...................
            boolean left_arrow_pressed = false;
            // Touch zones: x below 70 is left, x from 70 to 134 is right, and x from 358 to 416
            // with y below 64 is jump. A touch at exactly x 70 counts as neither left nor right.
            if (((Gdx.input.isTouched(0)) && (touchX < 70)) || ((Gdx.input.isTouched(1)) && (touchX2 < 70))) {
                left_arrow_pressed = true;
            }
            boolean right_arrow_pressed = false;
            if (((Gdx.input.isTouched(0)) && (touchX > 70) && (touchX < 134)) || ((Gdx.input.isTouched(1)) && (touchX2 > 70) && (touchX2 < 134))) {
                right_arrow_pressed = true;
            }
            boolean jump_arrow_pressed = false;
            if (((Gdx.input.isTouched(0)) && (touchX > 358) && (touchX < 416) && (touchY < 64)) || ((Gdx.input.isTouched(1)) && (touchX2 > 358) && (touchX2 < 416) && (touchY < 64))) {
                jump_arrow_pressed = true;
            }
            // Below, the jump, move-left, move-right, fire and back branches form one else-if
            // chain. Only one of them runs per frame, in that priority, so holding a move key
            // blocks firing and back.
            boolean fire_arrow_pressed = press_fire;

            //........................TURN LEFT / RIGHT............................
            if ((Gdx.input.isKeyJustPressed(Input.Keys.LEFT) || (left_arrow_pressed) || Gdx.input.isKeyJustPressed(Input.Keys.A))
                    && player.direction == Util.DIRECTION.RIGHT) {
                // Facing flips only on a just-pressed key or while a touch zone is held, and only
                // when the new direction differs from the current one.
                player.direction = Util.DIRECTION.LEFT;
            } else if (((Gdx.input.isKeyJustPressed(Input.Keys.RIGHT)) || (right_arrow_pressed) || Gdx.input.isKeyJustPressed(Input.Keys.D))
                    && player.direction == Util.DIRECTION.LEFT) {
                player.direction = Util.DIRECTION.RIGHT;
            }
            //........................JUMP......................
            if (((Gdx.input.isKeyPressed(Input.Keys.UP)) || (Gdx.input.isKeyJustPressed(Input.Keys.W)) || (jump_arrow_pressed))
                    && !(player.currentState == Player.State.JUMPING || player.currentState == Player.State.FALLING
                    || player.currentState == Player.State.SHOOTING)) {
                // Jumping is refused while the player is already jumping, falling or shooting. A
                // jump applies an upward impulse of 4 at the centre of mass and plays the jump
                // sound.
                player.currentState = Player.State.JUMPING;
                player.body.applyLinearImpulse(new Vector2(0, 4f), player.body.getWorldCenter(), true);
                AudioManager.instance.play(Assets.instance.sounds.player_jump);
            }
            else if (((Gdx.input.isKeyPressed(Input.Keys.LEFT)) || (Gdx.input.isKeyPressed(Input.Keys.A)) || (left_arrow_pressed))
                    && (player.body.getLinearVelocity().x >= -1.5f)) {
                if (!(player.currentState == Player.State.JUMPING)) {
                    player.currentState = Player.State.RUNNING;
                }
                // Each frame adds a sideways impulse of 0.09, but only while the speed in that
                // direction is at most 1.5. This caps running speed near 1.5 m/s. RUNNING is not
                // set in the middle of a jump.
                player.body.applyLinearImpulse(new Vector2(-0.09f, 0), player.body.getWorldCenter(), true);
            } else if (((Gdx.input.isKeyPressed(Input.Keys.RIGHT)) || (Gdx.input.isKeyPressed(Input.Keys.D)) || (right_arrow_pressed))
                    && (player.body.getLinearVelocity().x <= 1.5f)) {
                if (!(player.currentState == Player.State.JUMPING)) {
                    player.currentState = Player.State.RUNNING;
                }
                player.body.applyLinearImpulse(new Vector2(0.09f, 0), player.body.getWorldCenter(), true);
            }
            //........................PLAYER FIRE............................
            else if ((((Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) || fire_arrow_pressed) || (Gdx.input.isKeyJustPressed(Input.Keys.CONTROL_RIGHT))
                    || (Gdx.input.isKeyJustPressed(Input.Keys.SHIFT_LEFT)) || (Gdx.input.isKeyJustPressed(Input.Keys.SHIFT_RIGHT))
                    || (Gdx.input.isKeyJustPressed(Input.Keys.ALT_LEFT)) || (Gdx.input.isKeyJustPressed(Input.Keys.ALT_RIGHT))
                    || (Gdx.input.isKeyJustPressed(Input.Keys.CONTROL_LEFT)))
                    && player.currentState != Player.State.SHOOTING) {
                // Firing needs the player out of SHOOTING and puts them into it. With bullets left
                // it sets shooting_Flag for update to fire, otherwise it only plays the reload
                // sound. press_fire is cleared either way.
                player.currentState = Player.State.SHOOTING;
                if (player.bullet_size > 0) {
                    player.shooting_Flag = true;
                    AudioManager.instance.play(Assets.instance.sounds.player_shoot);
                } else {
                    AudioManager.instance.play(Assets.instance.sounds.player_reload);
                }
                press_fire = false;
            }
            //.....................................BACK / ESCAPE : QUIT NOTIFICATION ...........................................................
            else if ((Gdx.input.isKeyJustPressed(Input.Keys.BACK)) || (Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE))) {
                // Back or escape pauses the game and shows the quit dialog. pauseNotification
                // keeps the resume window hidden while the dialog is visible.
                donotUpdate = true;
                gamePaused = true;
                quitNotification.setVisible(true);
            }
        }
    }
    //...........................................................................................................................................................
    //method to render Background Image
    private void drawBackground(Batch batch, final float posX, final float posY) {
        // Draws the base background once across the whole level in world units. It starts at x
        // -0.16, is 2.1 tall, and is 640 times the map width in tiles divided by 100 wide. A
        // 100-tile map gives an image 640 units wide.
        batch.begin();


        int w = (Integer)map.getProperties().get("width");

        batch.draw(background_image, -0.16f, 0, 640*w/100f ,2.1f);


        batch.end();
    }

    // draw the city background
    private void drawCityBg(Batch batch, final float posX, final float posY){
        // The city layer's start moves with the player by a fraction of the player's x, which
        // gives the parallax. Its height is 2, and its width comes from the map width in tiles.
        batch.begin();


        int w = (Integer)map.getProperties().get("width");
        float posy = 0f;
        int multiply = 40;
        int multiplier = 10;
        // For levels above 20 the city layer sits 0.32 higher, follows at a tenth of the player's
        // x instead of 0.4, and is w×15/100 wide instead of w×10/100. At level 5, with the player
        // at x 10 on a 100-tile map, it is drawn from x 4 and is 10 wide.
        if(level>20){
            posy = 0.32f;
        }
        if(level > 20){
            multiply = 10;
        }
        if(level > 20){
            multiplier = 15;
        }
        batch.draw(city_background, player.getX()*multiply/100, posy, w*multiplier/100f ,2);

        batch.end();

    }

    /**
     * Levels up to 20 use city_bg.png, and higher levels use city_bg_1.png.
     */
    private Texture loadCityBg() {
        Texture texture;
        if(level <= 20) {
            texture = new Texture("map/backgrounds/city_bg.png");
        }
        else{
            texture = new Texture("map/backgrounds/city_bg_1.png");
        }
        // Repeat wrap horizontally and clamp vertically, with nearest filtering so the pixel art
        // stays sharp when scaled.
        texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        return texture;
    }

    //mountains ; have 3 layer parallex scrolling motion
    private Texture loadMountainBg(){
        // Same wrap and filter settings as the other backgrounds.
        Texture texture = new Texture("map/backgrounds/mountain_bg.png");
        texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        return texture;
    }
    //mountain scroll slowly
    private void drawMountainBg(Batch batch, final float posX, final float posY){
        batch.begin();


        int w = (Integer)map.getProperties().get("width");

        // The mountain layer starts at a tenth of the player's x and is w×15/100 wide. With the
        // player at x 20 on a 100-tile map, it starts at x 2 and is 15 wide.
        batch.draw(mountain_background, player.getX()*10/100, 0, w*15/100f ,2);


        batch.end();

    }

    //loads the level background image from the tiledmap.........
    private Texture loadBackground() {
        // If the background layer or the background_image object is missing, a lookup returns null
        // and the next call throws a NullPointerException.
        MapLayer layer_background = map.getLayers().get("background");
        MapObjects objects_background = layer_background.getObjects();
        MapObject background_object_image = objects_background.get("background_image");
        MapProperties properties = background_object_image.getProperties();
        String src = (String)properties.get("src");


        // src names a file under map/backgrounds, without the .png suffix.
        Texture texture = new Texture("map/backgrounds/" + src + ".png");
        texture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.ClampToEdge);
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        return texture;
    }

    /**
     * Shows the resume window only for a plain pause: gamePaused is true, the game is neither over
     * nor won, and the quit dialog is hidden. Because of the && chain, gameOver and gameWin, with
     * their side effects, are called only while gamePaused is true.
     */
    public void pauseNotification(float delta){
        MoveToAction  action_1 = new MoveToAction();
        MoveToAction actions_2 = new MoveToAction();

        // action_1 moves the window to (0,0) over 0.1 seconds. actions_2 has no duration set, so
        // it moves the window to (0,-100) at once.
        action_1.setPosition(0,0);
        action_1.setDuration(0.1f);

        actions_2.setPosition(0,-100);

        if((gamePaused) && (!gameOver()) && (!gameWin(delta)) && (!quitNotification.isVisible())) {
            resumeWindow.addAction(action_1);
            resumeWindow.setVisible(true);
        } else{
            resumeWindow.addAction(actions_2);
            resumeWindow.setVisible(false);
        }
    }

    /**
     * Navigation flags are handled first, and a switch ends the frame without drawing. The level
     * and home switches play the play_screen music, while retry and next level play the
     * home_screen music.
     */
    @Override
    public void render(float delta) {



        Gdx.gl20.glClearColor(0, 0, 0, 1);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (loadLevelScreenFlag) {
            AudioManager.instance.play(Assets.instance.music.play_screen, 1);
            loadLevelScreenFlag = false;
            game.setScreen(game.getScreen(Destroyer.SCREENIDS.LEVEL));
        } else if (loadHomeScreenFlag) {
            AudioManager.instance.play(Assets.instance.music.play_screen, 1);
            loadHomeScreenFlag = false;
            game.setScreen(game.getScreen(Destroyer.SCREENIDS.HOME));
        } else if (retryLevelFlag) {
            AudioManager.instance.play(Assets.instance.music.home_screen, 1);
            retryLevelFlag = false;
            game.setScreen(game.getPlayScreen(level));
        } else if(nextLevelFlag){
            AudioManager.instance.play(Assets.instance.music.home_screen, 1);
            nextLevelFlag = false;
            // Next level wraps: level 40 goes to 1, and any other level n goes to n+1.
            if (level != 40){
                level = level + 1;
            }else{
                level = 1;
            }
            game.setScreen(game.getPlayScreen(level));

        } else {
            // Drawing goes on while paused, so the frozen scene stays behind the windows.
            if (!gamePaused) {
                update(delta);
            }


            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

            //renderBackground
            drawBackground(renderer.getBatch(), camera.position.x, 0);
            // The backgrounds are drawn back to front, base image, then mountains, then city, and
            // the tile map after them covers all three. All of them use the map renderer's batch.
            drawMountainBg(renderer.getBatch(), camera.position.x , 0);
            drawCityBg(renderer.getBatch(), camera.position.x , 0);
            //render Level map
            renderer.render();

            // The on-screen control renderer draws after the map and before the sprites.
            controlRenderer.render();
            pauseNotification(delta);
            // Win handling runs only when gameOver is false. gameOverWindow, once shown, is never
            // hidden here.
            if (gameOver()) {
                // display Game Over Text
                gameOverWindow.setVisible(true);
            } else if(gameWin(delta)){
                gameWinWindow.setVisible(true);
                // On every winning frame, the entry at index level in Destroyer.levels is set and
                // saved under the key "level" plus the level. Winning level 5 writes levels[5] and
                // the key level5. Level 40 saves nothing.
                if(level != 40){
                    Destroyer.levels[level] = true;
                    Destroyer.prefs.putBoolean("level" + level, true);
                    Destroyer.prefs.flush();
                }

            }

            // Sprites use game.batch with the camera's matrix, so they line up with the map in
            // metres.
            game.batch.setProjectionMatrix(camera.combined);

            // The draw order sets the overlap: enemies, containers, people, cages, boxes, coins,
            // bullets, then the player and the shoot particles last, on top.
            game.batch.begin();

            //game code in particular level
            //robot_1
            for (Enemy enemy : creator.getRobot_1s()) {
                enemy.draw(game.batch);
            }
            //robot_2
            for (Enemy enemy : creator.getRobot_2s()) {
                enemy.draw(game.batch);
            }
            //robot_3
            for (Enemy enemy : creator.getRobot_3s()) {
                enemy.draw(game.batch);
            }
            //robot_dogs
            for (Enemy enemy : creator.getRobot_dogs()) {
                enemy.draw(game.batch);
            }
            //Flying Robot_2
            for (Enemy enemy : creator.getFlying_Robot_2()) {
                enemy.draw(game.batch);
            }
            //Flying Robot_1
            for (Enemy enemy : creator.getFlying_Robot_1()) {
                enemy.draw(game.batch);
            }

            //Robot Boss
            for (Enemy enemy : creator.getRobot_boss()) {
                enemy.draw(game.batch);
            }

            //robot_1
            for (Enemy enemy : creator.getL2_robot_1s()) {
                enemy.draw(game.batch);
            }
            //robot_2
            for (Enemy enemy : creator.getL2_robot_2s()) {
                enemy.draw(game.batch);
            }
            //robot_3
            for (Enemy enemy : creator.getL2_robot_3s()) {
                enemy.draw(game.batch);
            }
            //robot_tiger
            for (Enemy enemy : creator.getL2_robot_tigers()) {
                enemy.draw(game.batch);
            }
            //robot_bull
            for (Enemy enemy : creator.getL2_robot_bulls()) {
                enemy.draw(game.batch);
            }
            //robot_dragon
            for (Enemy enemy : creator.getL2_robot_dragons()) {
                enemy.draw(game.batch);
            }

            //L2_Flying Robot_1
            for (Enemy enemy : creator.getL2_flying_robot_1s()) {
                enemy.draw(game.batch);
            }
            //L2_Flying Robot_2
            for (Enemy enemy : creator.getL2_flying_robot_2s()) {
                enemy.draw(game.batch);
            }

            //L2_Robot Boss
            for (Enemy enemy : creator.getL2_robot_boss()) {
                enemy.draw(game.batch);
            }

            //code.to draw container
            for (Container container : creator.getContainers()) {
                container.draw(game.batch);
            }

            //code to draw people
            for (People_1 people : creator.getPeople_1s()) {
                people.draw(game.batch);
            }
            for (People_2 people_2 : creator.getPeople_2s()) {
                people_2.draw(game.batch);
            }
            for (L2_People_1 people : creator.getL2_people_1s()) {
                people.draw(game.batch);
            }
            for (L2_People_2 people_2 : creator.getL2_people_2s()) {
                people_2.draw(game.batch);
            }
            //code to draw Gate(cages)
            for (Cage gate : creator.getGates()) {
                gate.draw(game.batch);
            }

            //code to draw box
            for (Box box : creator.getBoxes()) {
                box.draw(game.batch);
            }

            //code to draw coins
            for(Mega_Coin coin : creator.getCoins()){
                coin.draw(game.batch);
            }


            // Player bullets that have not been fired are skipped here, just as in update. Enemy
            // bullets are all drawn.
            for(int i = 0 ; i < bullets.size() ; i++){
                if(bullets.get(i).currentState != Weapon.BULLET_STATE.NOTFIRED) {
                    bullets.get(i).draw(game.batch);
                }
            }
            for(int i = 0 ; i < robotboss_bullets.size() ; i++){
                robotboss_bullets.get(i).draw(game.batch);
            }
            for(int i = 0 ; i < robot1_bullets.size() ; i++){
                robot1_bullets.get(i).draw(game.batch);
            }
            for(int i = 0 ; i < robot2_bullets.size() ; i++){
                robot2_bullets.get(i).draw(game.batch);
            }
            for(int i = 0 ; i < robotdog_bullets.size() ; i++){
                robotdog_bullets.get(i).draw(game.batch);
            }
            for(int i = 0 ; i < robot3_bullets.size() ; i++){
                robot3_bullets.get(i).draw(game.batch);
            }
            for(int i = 0 ; i < flying_robot1_bullets.size() ; i++){
                flying_robot1_bullets.get(i).draw(game.batch);
            }
            for(int i = 0 ; i < flying_robot2_bullets.size() ; i++){
                flying_robot2_bullets.get(i).draw(game.batch);
            }

            // The player is drawn last among the sprites so nothing in the world covers them.
            player.draw(game.batch);
            player.shootParticles.draw(game.batch);


            game.batch.end();

            // The stage acts and draws last, so the HUD and windows sit over the world. It acts
            // even while paused, so its buttons and actions keep working.
            stage.act(delta);
            stage.draw();


        }
    }

    @Override
    public void resize(int width, int height) {
        // The camera is not recentred here, so the follow position survives a resize.
        viewport.update(width, height);

        // The stage viewport is also updated without recentring its camera.
        stage.getViewport().update(width, height, false);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Resuming the app also unpauses gameplay, even when the pause came from the pause button
        // or a dialog.
        gamePaused = false;
    }

    @Override
    public void hide() {
        // Pausing on hide stops update if this screen is shown again. Releasing the back key
        // returns its default handling to the other screens.
        gamePaused = true;
        Gdx.input.setCatchBackKey(false);
    }

    @Override
    public InputProcessor getInputProcessor() {
        return stage;
    }                           //method to get the inputprocessor for the stage

    @Override
    public void dispose() {
        // Releases the map, the map renderer, the Box2D world with its bodies, the debug renderer,
        // the control renderer, the three background textures and the stage.
        map.dispose();
        renderer.dispose();
        world.dispose();
        box2DDebugRenderer.dispose();
        controlRenderer.dispose();
        background_image.dispose();
        city_background.dispose();
        mountain_background.dispose();
        stage.dispose();

    }
}
