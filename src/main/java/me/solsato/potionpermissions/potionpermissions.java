/*
 * Lets a player give themselves potion effects at levels one to three, remove them, or open
 * clickable menus, with each action gated by permission nodes. onEnable saves the configuration
 * with its defaults so the durations, given in seconds, can be edited, and onCommand reads them on
 * every use. The arguments are routed through string comparisons. No argument opens the main menu
 * or the help text, "off" strips all effects, and "<effect> <level|off|menu>" or "all
 * <level|menu>" handle the rest. Each menu entry re-issues the command with matching arguments, so
 * menus and typed commands share one code path.
 */
package me.solsato.potionpermissions;

import mkremins.fanciful.FancyMessage;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The plugin keeps no fields of its own. The only state is the configuration loaded through
 * JavaPlugin and the effects each player currently holds.
 */
public class potionpermissions extends JavaPlugin{

	@Override
	public void onEnable() {
		// copyDefaults(true) merges the defaults bundled with the plugin into the loaded
		// configuration, and saveConfig writes the result to disk. Where the bundled defaults
		// define them, the keys read below ("speed1" through "waterbreathing3", plus "all1" to
		// "all3") therefore appear in the saved file for editing.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}

	/**
	 * Nothing is released on shutdown because the plugin holds no resources of its own.
	 */
	@Override
	public void onDisable() {
		
	}

	/**
	 * Every path ends by returning true. That includes other command names, non-player senders and
	 * unmatched arguments, so Bukkit never prints the command's usage text. Input errors are
	 * reported only by the explicit messages below.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		// getName is the registered command name rather than the typed label, so aliases defined
		// for this command also pass this test.
		if(cmd.getName().equalsIgnoreCase("ppe")){
			// Console senders and command blocks fall through without any reply, since every
			// action needs a Player to hold effects and receive clickable text.
			if(sender instanceof Player){
				// p and sender are the same object from here on, and the code uses either one to
				// send messages.
				Player p = (Player)sender;
				// The prefix alternates colour codes to render "[PermPotions] ". It starts every
				// reply and every FancyMessage, so changing it changes all output at once.
				String plname = ChatColor.DARK_GRAY + "[" + ChatColor.DARK_GREEN + "P" + ChatColor.GRAY + "erm" + (ChatColor.DARK_GREEN + "P") + (ChatColor.GRAY + "otions") + ChatColor.DARK_GRAY + "] ";
				// With no arguments, permissions decide between the clickable main menu and the
				// plain help text. args[0] is read only in the else branches, which keeps the
				// empty array from being indexed.
				if(args.length == 0){

					// permpots.menu is checked only for this no-argument menu. The per-effect
					// menus it links to check nothing when they open; permissions are tested only
					// when an entry's level or off command runs.
					if(p.hasPermission("permpots.menu")){
					// Each then starts a new text segment. command makes that segment run the
					// given command when clicked, tooltip sets its hover text, and the trailing
					// then(" ") inserts a plain space between entries. Clicking "Speed" runs "/ppe
					// speed menu", which lands in the speed branch below with two arguments.
					new FancyMessage(plname).then("Speed").color(ChatColor.WHITE).command("/ppe speed menu").tooltip("Opens the Speed menu").then(" ")
							.then("Resistance").color(ChatColor.GRAY).command("/ppe resistance menu").tooltip("Opens the Resistance menu").then(" ")
							.then("Haste").color(ChatColor.GOLD).command("/ppe haste menu").tooltip("Opens the Haste menu").then(" ")
							.then("Fire").color(ChatColor.DARK_RED).command("/ppe fireresistance menu").tooltip("Opens the Fire Resistance menu").then(" ")
							.then("Heal").color(ChatColor.RED).command("/ppe heal menu").tooltip("Opens the Heal menu").then(" ")
							.then("Strength").color(ChatColor.DARK_GRAY).command("/ppe strength menu").tooltip("Opens the Fire Strength menu").then(" ")
							.then("Jump").color(ChatColor.DARK_AQUA).command("/ppe jump menu").tooltip("Opens the Jump menu").then(" ")
							.then("Night Vision").color(ChatColor.DARK_GREEN).command("/ppe nightvision menu").tooltip("Opens the Night Vision menu").then(" ")
							.then("Regen").color(ChatColor.RED).command("/ppe regeneration menu").tooltip("Opens the Regeneration menu").then(" ")
							.then("Water Breathing").color(ChatColor.BLUE).command("/ppe waterbreathing menu").tooltip("Opens the Water Breathing menu").then(" ")
							.then("All").color(ChatColor.DARK_PURPLE).command("/ppe all menu").tooltip("Gives all potion effects") .then(" ")
							.then("Reset").color(ChatColor.WHITE).command("/ppe off").tooltip("Removes all potions").send(p);
				}else{
					// Reached only when the player lacks permpots.menu. A player who also lacks
					// the bare permpots node gets the refusal message instead.
					if(p.hasPermission("permpots")){
						// The banner pads plname with runs of '=' on both sides. The help branch
						// near the end repeats these same six lines, so an edit to one needs the
						// same edit in the other.
						sender.sendMessage(ChatColor.DARK_GREEN + "======" + plname + ChatColor.DARK_GREEN + "===================================");
						sender.sendMessage(ChatColor.GOLD + "/ppe " + ChatColor.RED + "- Opens the effects menu");
						sender.sendMessage(ChatColor.GOLD + "/ppe <effect> <amount> " + ChatColor.RED + "- Gives you a specific potion effect");
						sender.sendMessage(ChatColor.GOLD + "/ppe all " + ChatColor.RED + "- Turns on all allowed potion effects");
						sender.sendMessage(ChatColor.GOLD + "/ppe off " + ChatColor.RED + "- Turns off all potion effects");
						sender.sendMessage(ChatColor.DARK_GREEN + "=====================================================");
				}else{
					// A player holding neither permpots.menu nor permpots ends here.
					sender.sendMessage(plname + ChatColor.RED + "You do not have permission.");
				}
				}
			}else if(args[0].equalsIgnoreCase("off")){ // This is the command to take off all potion effects, it also checks for permission
				// This uses the same permpots.remove node that each effect's own "off" option
				// checks, so one grant allows both global and per-effect removal.
				if(p.hasPermission("permpots.remove")){
				for(PotionEffect effect : p.getActivePotionEffects()){ // get the active effects of the player
					 p.removePotionEffect(effect.getType()); //remove all the active effects
				}
				p.sendMessage(plname + ChatColor.GOLD + "All potion effects have been removed"); //sends player message saying all potion effects were removed
				return true; // ends the boolean method
				}
				// Unlike the success path, this does not return early. Control skips the remaining
				// else chain and reaches the final return true, with the same result.
				p.sendMessage(plname + ChatColor.RED + "You don't have permission for this function"); // tells player they don't have permission
			}else{
			
			if(args[0].equalsIgnoreCase("speed")){ // This command sets the speed potion, it also checks for permission
				if(args.length == 2){ // Checks to see if the arguments are correct length
					// Level N is passed as amplifier N-1, so "1" gives amplifier 0, "2" gives 1
					// and "3" gives 2. If the permission is missing, or args[1] is anything other
					// than 1, 2, 3, off or menu, none of the five checks match and no reply is
					// sent.
					if(args[1].equalsIgnoreCase("1") && p.hasPermission("permpots.speed.1")){ // This gives you Speed 1
						
						int seconds = getConfig().getInt("speed1"); // Gets the time for effect
						// Bukkit durations are counted in server ticks at twenty per second, so a
						// configured 30 becomes 600 ticks. A key absent from both the file and its
						// defaults reads as 0 through getInt. Values above 107374182 seconds make
						// the int product wrap negative.
						int ticks = seconds * 20; // converts to minecraft ticks
						
						p.removePotionEffect(PotionEffectType.SPEED); // Removes speed first to prevent stacking effects
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, ticks, 0)); // Adds the effect to player
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Speed " + args[1]); // Sends player a confirmation message
					}
					if(args[1].equalsIgnoreCase("2") && p.hasPermission("permpots.speed.2")){ // Basically the same thing as above
						
						int seconds = getConfig().getInt("speed2");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.SPEED);
						// Amplifier 1 matches the typed level 2. The duration comes from the
						// separate speed2 key, so each level can last a different time.
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Speed " + args[1]);
						
					}
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.speed.3")){ // Again same as speed 1
						int seconds = getConfig().getInt("speed3");
						int ticks = seconds * 20;
						
						// Removing first and then adding leaves the player with exactly amplifier
						// 2 for the speed3 duration. This holds whether the earlier Speed was
						// weaker, stronger or longer.
						p.removePotionEffect(PotionEffectType.SPEED);
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Speed " + args[1]);
					}
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){ // This turns speed off
						p.removePotionEffect(PotionEffectType.SPEED); // Sends the command to remove the effect
						p.sendMessage(plname + ChatColor.RED + "Speed has been removed"); // Tells the player the effect has been removed
						
					}
					if(args[1].equalsIgnoreCase("menu")){ // Bulids the Speed menu with commands attached to the words
						// Opening this menu needs no permission. Each underlined entry runs "/ppe
						// speed <level>" on click, re-entering this branch with two arguments,
						// where the matching permission is checked. The Off entry needs
						// permpots.remove when clicked.
						new FancyMessage(plname).then("Speed 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe speed 1").tooltip("Gives you Speed 1").then(" ")
						.then("Speed 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe speed 2").tooltip("Gives you Speed 2").then(" ")
						.then("Speed 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe speed 3").tooltip("Gives you Speed 3").then(" ")
						.then("Speed Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe speed off").tooltip("Turns Speed off").send(p);
							}
				}else{
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe speed <1, 2, 3, or off>"); // Sends player message that the command was entered incorrectly
				}
			}
			if(args[0].equalsIgnoreCase("resistance")){ // All resistance commands follow the same structure as the speed commands
				if(args.length == 2){
					// Resistance levels are guarded by permpots.damageresistance.N nodes, named
					// after the Bukkit effect type rather than the command word. The all branch
					// checks the bare permpots.damageresistance node instead.
					if(args[1].equalsIgnoreCase("1") && p.hasPermission("permpots.damageresistance.1")){
						
						int seconds = getConfig().getInt("resistance1");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
						// DAMAGE_RESISTANCE is the Bukkit type behind the command word resistance.
						// The amplifier is again the typed level minus one.
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, ticks, 0));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Resistance " + args[1]);
					}
					if(args[1].equalsIgnoreCase("2") && p.hasPermission("permpots.damageresistance.2")){
						
						int seconds = getConfig().getInt("resistance2");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Resistance " + args[1]);
					}
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.damageresistance.3")){
						
						int seconds = getConfig().getInt("resistance3");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Resistance " + args[1]);
					}
					// The confirmation is sent whether or not resistance was active, since
					// removePotionEffect returns nothing to check.
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){
						p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
						p.sendMessage(plname + ChatColor.RED + "Resistance has been removed");
					}
					if(args[1].equalsIgnoreCase("menu")){
						// The labels are shortened to "R 1" and so on, but the clicked commands
						// use the full word resistance, which args[0] must match.
						new FancyMessage(plname).then("R 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe resistance 1").tooltip("Gives you Resistance 1").then(" ")
						.then("R 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe resistance 2").tooltip("Gives you Resistance 2").then(" ")
						.then("R 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe resistance 3").tooltip("Gives you Resistance 3").then(" ")
						.then("R Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe resistance off").tooltip("Turns Resistance off").send(p);
							}
				}else{
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe resistance <1, 2, 3, or off>");
				}
			}
			if(args[0].equalsIgnoreCase("haste")){
				if(args.length == 2){
					// Here the duration is read before the permission test, unlike speed. The
					// outcome is the same: a player without permpots.fastdigging.1 gets neither
					// the effect nor a message.
					if(args[1].equalsIgnoreCase("1")){
						
						int seconds = getConfig().getInt("haste1");
						int ticks = seconds * 20;
						if(p.hasPermission("permpots.fastdigging.1")){
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, ticks, 0));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Haste " + args[1]);
						}
					}
					if(args[1].equalsIgnoreCase("2")){
						
						int seconds = getConfig().getInt("haste2");
						int ticks = seconds * 20;
						// Only this inner test depends on the permission, so the haste2 key is
						// read for any player who types haste 2.
						if(p.hasPermission("permpots.fastdigging.2")){
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Haste " + args[1]);
						}
					}
					// Level 3 puts the permission in the outer condition like speed does. Both
					// layouts give the same result.
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.fastdigging.3")){
						
						int seconds = getConfig().getInt("haste3");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Haste " + args[1]);
					}
					// Off removes only FAST_DIGGING, and any other active effects stay in place.
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
						p.sendMessage(plname + ChatColor.RED + "Haste has been removed");
					}
					if(args[1].equalsIgnoreCase("menu")){
						// Haste menu entries click through to "/ppe haste <level>", the same
						// argument form a typed command uses.
						new FancyMessage(plname).then("Haste 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe haste 1").tooltip("Gives you Haste 1").then(" ")
						.then("Haste 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe haste 2").tooltip("Gives you Haste 2").then(" ")
						.then("Haste 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe haste 3").tooltip("Gives you Haste 3").then(" ")
						.then("Haste Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe haste off").tooltip("Turns Haste off").send(p);
							}
				}else{
					// Shown for any argument count other than exactly two, so both "/ppe haste"
					// and "/ppe haste 1 extra" get this message.
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe haste <1, 2, 3, or off>");
				}
			}
			if(args[0].equalsIgnoreCase("fireresistance")){
				if(args.length == 2){
					// Fire resistance uses the same nested layout as haste for levels 1 and 2, and
					// the combined condition for level 3.
					if(args[1].equalsIgnoreCase("1")){
						
						int seconds = getConfig().getInt("fireresistance1");
						int ticks = seconds * 20;
						// The nodes are permpots.fireresistance.N, and the keys fireresistance1 to
						// fireresistance3 supply the seconds.
						if(p.hasPermission("permpots.fireresistance.1")){
						p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ticks, 0));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Fire Resistance " + args[1]);
						}
					}
					if(args[1].equalsIgnoreCase("2")){
						
						int seconds = getConfig().getInt("fireresistance2");
						int ticks = seconds * 20;
						if(p.hasPermission("permpots.fireresistance.2")){
							
						p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Fire Resistance " + args[1]);
						}
					}
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.fireresistance.3")){
						
						int seconds = getConfig().getInt("fireresistance3");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Fire Resistance " + args[1]);
					}
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){
						p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						p.sendMessage(plname + ChatColor.RED + "Fire Resistance has been removed");
					}
					if(args[1].equalsIgnoreCase("menu")){
						// The FR abbreviation appears only in the labels; the tooltips carry the
						// full name.
						new FancyMessage(plname).then("FR 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe fireresistance 1").tooltip("Gives you Fire Resistance 1").then(" ")
						.then("FR 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe fireresistance 2").tooltip("Gives you Fire Resistance 2").then(" ")
						.then("FR 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe fireresistance 3").tooltip("Gives you Fire Resistance 3").then(" ")
						.then("FR Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe fireresistance off").tooltip("Turns Fire Resistance off").send(p);
							}
				}else{
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe fireresistance <1, 2, 3, or off>");
				}
			}
			if(args[0].equalsIgnoreCase("heal")){
				if(args.length == 2){
					// Heal goes through the same remove-then-add sequence as the lasting effects,
					// with heal1 to heal3 supplying the tick count and the typed level setting the
					// amplifier.
					if(args[1].equalsIgnoreCase("1") && p.hasPermission("permpots.heal.1")){
						
						int seconds = getConfig().getInt("heal1");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.HEAL);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, ticks, 0));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Heal " + args[1]);
					}
					if(args[1].equalsIgnoreCase("2") && p.hasPermission("permpots.heal.2")){
						
						int seconds = getConfig().getInt("heal2");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.HEAL);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Heal " + args[1]);
					}
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.heal.3")){
						
						int seconds = getConfig().getInt("heal3");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.HEAL);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Heal " + args[1]);
					}
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){
						p.removePotionEffect(PotionEffectType.HEAL);
						p.sendMessage(plname + ChatColor.RED + "Heal has been removed");
					}
					if(args[1].equalsIgnoreCase("menu")){
						// These commands spell "Heal" with a capital H. args[0] is compared with
						// equalsIgnoreCase, so clicking an entry still reaches this branch.
						new FancyMessage(plname).then("Heal 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe Heal 1").tooltip("Gives you Heal 1").then(" ")
						.then("Heal 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe Heal 2").tooltip("Gives you Heal 2").then(" ")
						.then("Heal 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe Heal 3").tooltip("Gives you Heal 3").then(" ")
						.then("Heal Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe Heal off").tooltip("Turns Heal off").send(p);
							}
				}else{
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe heal <1, 2, 3, or off>");
				}
			}
			if(args[0].equalsIgnoreCase("strength")){
				if(args.length == 2){
					// Strength maps to INCREASE_DAMAGE, and its nodes are
					// permpots.increasedamage.N, so the permission name differs from the command
					// word strength.
					if(args[1].equalsIgnoreCase("1")){
						
						int seconds = getConfig().getInt("strength1");
						int ticks = seconds * 20;
						if(p.hasPermission("permpots.increasedamage.1")){
						p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, ticks, 0));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Strength " + args[1]);
						}
					}
					// From level 2 on, the permission is part of the outer condition, while level
					// 1 above nests it. Both layouts behave identically.
					if(args[1].equalsIgnoreCase("2") && p.hasPermission("permpots.increasedamage.2")){
						
						int seconds = getConfig().getInt("strength2");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Strength " + args[1]);
					}
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.increasedamage.3")){
						
						int seconds = getConfig().getInt("strength3");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Strength " + args[1]);
					}
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){
						p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						p.sendMessage(plname + ChatColor.RED + "Strength has been removed");
					}
					if(args[1].equalsIgnoreCase("menu")){
						new FancyMessage(plname).then("Strength 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe strength 1").tooltip("Gives you Strength 1").then(" ")
						.then("Strength 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe strength 2").tooltip("Gives you strength 2").then(" ")
						.then("Strength 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe strength 3").tooltip("Gives you Strength 3").then(" ")
						.then("Strength Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe strength off").tooltip("Turns Strength off").send(p);
							}
				}else{
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe strength <1, 2, 3, or off>");
				}
			}
			if(args[0].equalsIgnoreCase("jump")){
				if(args.length == 2){
					// Jump uses the permpots.jump.N nodes and the JUMP effect type. The replies
					// call it Jump Boost when given and Jump when removed.
					if(args[1].equalsIgnoreCase("1") && p.hasPermission("permpots.jump.1")){
						
						int seconds = getConfig().getInt("jump1");
						int ticks = seconds * 20;

						// With jump2 set to 45, the level-2 effect lasts 45 × 20 = 900 ticks at
						// amplifier 1.
						p.removePotionEffect(PotionEffectType.JUMP);
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, ticks, 0));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Jump Boost " + args[1]);
						
					}
					if(args[1].equalsIgnoreCase("2") && p.hasPermission("permpots.jump.2")){
						
						int seconds = getConfig().getInt("jump2");
						int ticks = seconds * 20;

						p.removePotionEffect(PotionEffectType.JUMP);
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Jump Boost " + args[1]);
						
					}
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.jump.3")){
						
						int seconds = getConfig().getInt("jump3");
						int ticks = seconds * 20;

						p.removePotionEffect(PotionEffectType.JUMP);
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Jump Boost " + args[1]);
					}
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){
						p.removePotionEffect(PotionEffectType.JUMP);
						p.sendMessage(plname + ChatColor.RED + "Jump has been removed");
					}
					if(args[1].equalsIgnoreCase("menu")){
						new FancyMessage(plname).then("Jump 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe jump 1").tooltip("Gives you Jump 1").then(" ")
						.then("Jump 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe jump 2").tooltip("Gives you Jump 2").then(" ")
						.then("Jump 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe jump 3").tooltip("Gives you Jump 3").then(" ")
						.then("Jump Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe jump off").tooltip("Turns Jump off").send(p);
							}
				}else{
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe jump <1, 2, 3, or off>");
				}
			}
			if(args[0].equalsIgnoreCase("nightvision")){
				if(args.length == 2){
					// Each night vision level has its own node and its own config key,
					// nightvision1 to nightvision3, even though all three apply the same effect
					// type.
					if(args[1].equalsIgnoreCase("1") && p.hasPermission("permpots.nightvision.1")){
						
						int seconds = getConfig().getInt("nightvision1");
						// A configured 600 seconds for nightvision1 becomes 12000 ticks.
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ticks, 0));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Night Vision " + args[1]);
					}
					if(args[1].equalsIgnoreCase("2") && p.hasPermission("permpots.nightvision.2")){
						
						int seconds = getConfig().getInt("nightvision2");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Night Vision " + args[1]);
					}
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.nightvision.3")){
						
						int seconds = getConfig().getInt("nightvision3");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Night Vision " + args[1]);
					}
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.sendMessage(plname + ChatColor.RED + "Night Vision has been removed");
					}
					if(args[1].equalsIgnoreCase("menu")){
						// Labels are shortened to NV, while the commands use nightvision as one
						// word, matching the args[0] test above.
						new FancyMessage(plname).then("NV 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe nightvision 1").tooltip("Gives you Night Vision 1").then(" ")
						.then("NV 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe nightvision 2").tooltip("Gives you Night Vision 2").then(" ")
						.then("NV 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe nightvision 3").tooltip("Gives you Night Vision 3").then(" ")
						.then("NV Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe nightvision off").tooltip("Turns Night Vision off").send(p);
							}
				}else{
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe nightvision <1, 2, 3, or off>");
				}
			}
			if(args[0].equalsIgnoreCase("regeneration")){
				if(args.length == 2){ 
					// Regeneration level 1 nests the permission test after reading regeneration1,
					// like haste and fire resistance. Levels 2 and 3 combine the test into the
					// condition.
					if(args[1].equalsIgnoreCase("1")){ 
						
						int seconds = getConfig().getInt("regeneration1");
						int ticks = seconds * 20; 
						if(p.hasPermission("permpots.regeneration.1")){
							
						p.removePotionEffect(PotionEffectType.REGENERATION); 
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, ticks, 0)); 
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Regeneration " + args[1]); 
						}
					}
					if(args[1].equalsIgnoreCase("2") && p.hasPermission("permpots.regeneration.2")){ 
						
						int seconds = getConfig().getInt("regeneration2");
						int ticks = seconds * 20;

						p.removePotionEffect(PotionEffectType.REGENERATION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Regeneration " + args[1]);
					}
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.regeneration.3")){
						
						int seconds = getConfig().getInt("regeneration3");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.REGENERATION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Regeneration " + args[1]);
					}
					// Off needs permpots.remove rather than any regeneration node, so a player may
					// remove an effect they could not have given themselves.
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){
						p.removePotionEffect(PotionEffectType.REGENERATION);
						p.sendMessage(plname + ChatColor.RED + "Regeneration has been removed");
					}
					if(args[1].equalsIgnoreCase("menu")){
						// The Off entry runs "/ppe regeneration off", which removes only
						// regeneration. The global "/ppe off" is the separate branch further up.
						new FancyMessage(plname).then("Regen 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe regeneration 1").tooltip("Gives you Regeneration 1").then(" ")
						.then("Regen 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe regeneration 2").tooltip("Gives you Regeneration 2").then(" ")
						.then("Regen 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe regeneration 3").tooltip("Gives you Regeneration 3").then(" ")
						.then("Regen Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe regeneration off").tooltip("Turns Regeneration off").send(p);
					}
				}else{
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe regeneration <1, 2, 3, or off>");
				}
			}
			if(args[0].equalsIgnoreCase("waterbreathing")){
				if(args.length == 2){
					// Water breathing follows the speed layout exactly, with
					// permpots.waterbreathing.N nodes and waterbreathing1 to waterbreathing3 keys.
					if(args[1].equalsIgnoreCase("1") && p.hasPermission("permpots.waterbreathing.1")){
						
						int seconds = getConfig().getInt("waterbreathing1");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.WATER_BREATHING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ticks, 0));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Water Breathing " + args[1]);
					}
					if(args[1].equalsIgnoreCase("2") && p.hasPermission("permpots.waterbreathing.2")){
						
						int seconds = getConfig().getInt("waterbreathing2");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.WATER_BREATHING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ticks, 1));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Water Breathing " + args[1]);
					}
					if(args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.waterbreathing.3")){
						
						int seconds = getConfig().getInt("waterbreathing3");
						int ticks = seconds * 20;
						
						p.removePotionEffect(PotionEffectType.WATER_BREATHING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ticks, 2));
						p.sendMessage(plname + ChatColor.GOLD + "You have been given Water Breathing " + args[1]);
					}
					if(args[1].equalsIgnoreCase("off") && p.hasPermission("permpots.remove")){
						p.removePotionEffect(PotionEffectType.WATER_BREATHING);
						p.sendMessage(plname + ChatColor.RED + "Water Breathing has been removed");
					}
					if(args[1].equalsIgnoreCase("menu")){
						new FancyMessage(plname).then("WB 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe waterbreathing 1").tooltip("Gives you Water Breathing 1").then(" ")
						.then("WB 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe waterbreathing 2").tooltip("Gives you Water Breathing 2").then(" ")
						.then("WB 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe waterbreathing 3").tooltip("Gives you Water Breathing 3").then(" ")
						.then("WB Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe waterbreathing off").tooltip("Turns Water Breathing off").send(p);
							}
				}else{
					// As in every effect branch, only the argument count triggers this usage line.
					// An unknown second word gets no reply.
					p.sendMessage(plname + ChatColor.RED + "Command must be /ppe waterbreathing <1, 2, 3, or off>");
				}
			}
			// help needs no permission and ignores any further arguments. It shows the same text a
			// player with permpots but without permpots.menu sees on a bare "/ppe".
			if(args[0].equalsIgnoreCase("help")){
				sender.sendMessage(ChatColor.DARK_GREEN + "======" + plname + ChatColor.DARK_GREEN + "===================================");
				sender.sendMessage(ChatColor.GOLD + "/ppe " + ChatColor.RED + "- Opens the effects menu");
				sender.sendMessage(ChatColor.GOLD + "/ppe <effect> <amount> " + ChatColor.RED + "- Gives you a specific potion effect");
				sender.sendMessage(ChatColor.GOLD + "/ppe all " + ChatColor.RED + "- Turns on all allowed potion effects");
				sender.sendMessage(ChatColor.GOLD + "/ppe off " + ChatColor.RED + "- Turns off all potion effects");
				sender.sendMessage(ChatColor.DARK_GREEN + "=====================================================");
				
			}
			// Because the length test is part of the condition, a bare "/ppe all" matches no
			// branch and gets no reply. The menu and the three level blocks below all read
			// args[1].
			if(args[0].equalsIgnoreCase("all") && args.length >= 2){ // The level is read from the second argument
				if(args[1].equalsIgnoreCase("menu")){
					// The All Off entry runs "/ppe off", the global removal, since this branch has
					// no off option of its own.
					new FancyMessage(plname).then("All 1").color(ChatColor.DARK_RED).style(ChatColor.UNDERLINE).command("/ppe all 1").tooltip("Gives you All 1").then(" ")
					.then("All 2").color(ChatColor.WHITE).style(ChatColor.UNDERLINE).command("/ppe all 2").tooltip("Gives you All 2").then(" ")
					.then("All 3").color(ChatColor.BLUE).style(ChatColor.UNDERLINE).command("/ppe all 3").tooltip("Gives you All 3").then(" ")
					.then("All Off").color(ChatColor.DARK_AQUA).style(ChatColor.UNDERLINE).command("/ppe off").tooltip("Turns All off").send(p);
							}
				// Level 1 gives amplifier 0 to each effect whose bare node the player holds, such
				// as permpots.speed, rather than the per-level nodes the single-effect commands
				// check. All eleven effects share one duration, taken from all1.
				if(args[1].equalsIgnoreCase("1") && p.hasPermission("permpots.all.1")){
					// The confirmation is sent before any effect is applied and regardless of how
					// many effects the player's nodes allow, including none.
					p.sendMessage(plname + ChatColor.GOLD + "You have been given all potions you have permission for!");
					
					int seconds = getConfig().getInt("all1");
					int ticks = seconds * 20;
					// Each effect below is cleared and re-added only if its node is held. Effects
					// without a held node keep whatever level and time they had.
					if(p.hasPermission("permpots.speed")){
						p.removePotionEffect(PotionEffectType.SPEED);
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, ticks, 0));
					}
					if(p.hasPermission("permpots.damageresistance")){
						p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, ticks, 0));
					}
					if(p.hasPermission("permpots.fastdigging")){
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, ticks, 0));
					}
					if(p.hasPermission("permpots.fireresistance")){
						p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ticks, 0));
					}
					// Heal is included with the same tick count as the lasting effects.
					if(p.hasPermission("permpots.heal")){
						p.removePotionEffect(PotionEffectType.HEAL);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, ticks, 0));
					}
					// Hunger is reachable only through this group command. No single-effect branch
					// or menu entry offers it, and it is gated by permpots.hunger.
					if(p.hasPermission("permpots.hunger")){
						p.removePotionEffect(PotionEffectType.HUNGER);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, ticks, 0));
					}
					if(p.hasPermission("permpots.increasedamage")){
						p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, ticks, 0));
					}
					if(p.hasPermission("permpots.jump")){
						p.removePotionEffect(PotionEffectType.JUMP);
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, ticks, 0));
					}
					if(p.hasPermission("permpots.nightvision")){
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ticks, 0));
					}
					if(p.hasPermission("permpots.regeneration")){
						p.removePotionEffect(PotionEffectType.REGENERATION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, ticks, 0));
					}
					if(p.hasPermission("permpots.waterbreathing")){
						p.removePotionEffect(PotionEffectType.WATER_BREATHING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ticks, 0));
					}
				}
				// This passes only with permpots.all.2 and args[1] equal to "2". It then repeats
				// the level-1 structure with amplifier 1 and the all2 duration; for example, 60
				// seconds gives every granted effect 1200 ticks.
				if(p.hasPermission("permpots.all.2") && args[1].equalsIgnoreCase("2") && p.hasPermission("permpots.all.2")){
					p.sendMessage(plname + ChatColor.GOLD + "You have been given all potions you have permission for!");
					
					int seconds = getConfig().getInt("all2");
					int ticks = seconds * 20;
					// The bare permpots.speed node is tested here, not permpots.speed.2, so a
					// group grant can reach levels the single-effect command would refuse.
					if(p.hasPermission("permpots.speed")){
						p.removePotionEffect(PotionEffectType.SPEED);
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, ticks, 1));
					}
					if(p.hasPermission("permpots.damageresistance")){
						p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, ticks, 1));
					}
					if(p.hasPermission("permpots.fastdigging")){
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, ticks, 1));
					}
					if(p.hasPermission("permpots.fireresistance")){
						p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ticks, 1));
					}
					if(p.hasPermission("permpots.heal")){
						p.removePotionEffect(PotionEffectType.HEAL);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, ticks, 1));
					}
					if(p.hasPermission("permpots.hunger")){
						p.removePotionEffect(PotionEffectType.HUNGER);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, ticks, 1));
					}
					if(p.hasPermission("permpots.increasedamage")){
						p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, ticks, 1));
					}
					if(p.hasPermission("permpots.jump")){
						p.removePotionEffect(PotionEffectType.JUMP);
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, ticks, 1));
					}
					if(p.hasPermission("permpots.nightvision")){
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ticks, 1));
					}
					if(p.hasPermission("permpots.regeneration")){
						p.removePotionEffect(PotionEffectType.REGENERATION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, ticks, 1));
					}
					if(p.hasPermission("permpots.waterbreathing")){
						p.removePotionEffect(PotionEffectType.WATER_BREATHING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ticks, 1));
					}
				}
				// Level 3 repeats the pattern with amplifier 2 and the all3 key. The three level
				// blocks are independent ifs, but args[1] can equal only one of "1", "2" or "3",
				// so at most one of them runs.
				if(p.hasPermission("permpots.all.3") && args[1].equalsIgnoreCase("3") && p.hasPermission("permpots.all.3")){
					p.sendMessage(plname + ChatColor.GOLD + "You have been given all potions you have permission for!");
					
					int seconds = getConfig().getInt("all3");
					int ticks = seconds * 20;
					// With all3 at 120 seconds, each granted effect lasts 2400 ticks at amplifier
					// 2.
					if(p.hasPermission("permpots.speed")){
						p.removePotionEffect(PotionEffectType.SPEED);
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, ticks, 2));
					}
					if(p.hasPermission("permpots.damageresistance")){
						p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, ticks, 2));
					}
					if(p.hasPermission("permpots.fastdigging")){
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, ticks, 2));
					}
					if(p.hasPermission("permpots.fireresistance")){
						p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ticks, 2));
					}
					if(p.hasPermission("permpots.heal")){
						p.removePotionEffect(PotionEffectType.HEAL);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, ticks, 2));
					}
					if(p.hasPermission("permpots.hunger")){
						p.removePotionEffect(PotionEffectType.HUNGER);
						p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, ticks, 2));
					}
					if(p.hasPermission("permpots.increasedamage")){
						p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, ticks, 2));
					}
					if(p.hasPermission("permpots.jump")){
						p.removePotionEffect(PotionEffectType.JUMP);
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, ticks, 2));
					}
					if(p.hasPermission("permpots.nightvision")){
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ticks, 2));
					}
					if(p.hasPermission("permpots.regeneration")){
						p.removePotionEffect(PotionEffectType.REGENERATION);
						p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, ticks, 2));
					}
					if(p.hasPermission("permpots.waterbreathing")){
						p.removePotionEffect(PotionEffectType.WATER_BREATHING);
						p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ticks, 2));
					}
				}
			}
			}
			}
		}
		// Every path reaches this line except the successful global off, which returns earlier
		// with the same value.
		return true;
	}

}
